/*
 * Binds the view fields of a MainActivity to views found by id in its layout, and clears them
 * again. The one-argument constructor uses the activity window's decor view as the search root and
 * passes it to the two-argument constructor. unbind nulls every bound field and refuses to run a
 * second time.
 */
package com.dorvira.idlecastle.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value afterwards marks the bindings as cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searching from the decor view covers the whole window content, so each id below must exist
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named class; the quoted
    // text names the field in that error.
    target.settingsButton = Utils.findRequiredViewAsType(source, R.id.settings_button, "field 'settingsButton'", ImageButton.class);
    target.muteButton = Utils.findRequiredViewAsType(source, R.id.mute_button, "field 'muteButton'", ImageButton.class);
    // settingsPanel and root use the untyped lookup, so they are assigned as plain views with no
    // class check.
    target.settingsPanel = Utils.findRequiredView(source, R.id.settings_panel, "field 'settingsPanel'");
    target.clickableAreas = Utils.findRequiredViewAsType(source, R.id.clickable_areas, "field 'clickableAreas'", ImageView.class);
    target.areasHolder = Utils.findRequiredViewAsType(source, R.id.areas_holder, "field 'areasHolder'", ImageView.class);
    target.toolsPanel = Utils.findRequiredViewAsType(source, R.id.tools_panel, "field 'toolsPanel'", RelativeLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageButton.class);
    target.constructionButton = Utils.findRequiredViewAsType(source, R.id.construction_button, "field 'constructionButton'", ImageButton.class);
    target.warehouseButton = Utils.findRequiredViewAsType(source, R.id.warehouse_button, "field 'warehouseButton'", ImageButton.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.skyAnimationView = Utils.findRequiredViewAsType(source, R.id.sky_animation_view, "field 'skyAnimationView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws instead of doing nothing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected once the activity's view hierarchy is
    // gone.
    target.settingsButton = null;
    target.muteButton = null;
    target.settingsPanel = null;
    target.clickableAreas = null;
    target.areasHolder = null;
    target.toolsPanel = null;
    target.backButton = null;
    target.constructionButton = null;
    target.warehouseButton = null;
    target.root = null;
    target.skyAnimationView = null;
  }
}

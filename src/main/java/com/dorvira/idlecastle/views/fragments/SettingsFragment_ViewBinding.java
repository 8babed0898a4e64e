/*
 * Connects a SettingsFragment's view fields to the views of its inflated layout, and later
 * disconnects them. The constructor looks up each field's view by id under the given root, and
 * unbind clears those fields so the fragment no longer holds the views. Each binding object serves
 * a single target and can be unbound only once.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;
import com.dorvira.idlesystem.ui.controls.AmountView;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is of
    // another type. The quoted field name goes into that error message.
    target.instructionsButton = Utils.findRequiredViewAsType(source, R.id.instructions_button, "field 'instructionsButton'", Button.class);
    target.musicSwitch = Utils.findRequiredViewAsType(source, R.id.music_switch, "field 'musicSwitch'", Switch.class);
    target.longNumbers = Utils.findRequiredViewAsType(source, R.id.long_numbers, "field 'longNumbers'", RadioButton.class);
    target.scientificNumbers = Utils.findRequiredViewAsType(source, R.id.scientific_numbers, "field 'scientificNumbers'", RadioButton.class);
    target.smallPreview = Utils.findRequiredViewAsType(source, R.id.small_preview, "field 'smallPreview'", AmountView.class);
    target.bigPreview = Utils.findRequiredViewAsType(source, R.id.big_preview, "field 'bigPreview'", AmountView.class);
    target.tomaszArtStation = Utils.findRequiredViewAsType(source, R.id.tomasz_artstation, "field 'tomaszArtStation'", TextView.class);
    target.tomaszBehance = Utils.findRequiredViewAsType(source, R.id.tomasz_behance, "field 'tomaszBehance'", TextView.class);
    target.icons8Credit = Utils.findRequiredViewAsType(source, R.id.icons8_credit, "field 'icons8Credit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instructionsButton = null;
    target.musicSwitch = null;
    target.longNumbers = null;
    target.scientificNumbers = null;
    target.smallPreview = null;
    target.bigPreview = null;
    target.tomaszArtStation = null;
    target.tomaszBehance = null;
    target.icons8Credit = null;
  }
}

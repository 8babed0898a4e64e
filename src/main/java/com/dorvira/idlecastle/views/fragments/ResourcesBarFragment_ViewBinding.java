/*
 * Binds ResourcesBarFragment's two SlimResourceView fields by layout id, and nulls them again in
 * unbind(), which may only be called once per binding.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;
import com.dorvira.idlesystem.ui.controls.SlimResourceView;

public class ResourcesBarFragment_ViewBinding implements Unbinder {
  private ResourcesBarFragment target;

  @UiThread
  public ResourcesBarFragment_ViewBinding(ResourcesBarFragment target, View source) {
    this.target = target;

    target.goldResourceView = Utils.findRequiredViewAsType(source, R.id.gold_resource, "field 'goldResourceView'", SlimResourceView.class);
    target.goldHint = Utils.findRequiredViewAsType(source, R.id.gold_hint, "field 'goldHint'", SlimResourceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourcesBarFragment target = this.target;
    // The target is cleared before the fields, so a second unbind() reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goldResourceView = null;
    target.goldHint = null;
  }
}

/*
 * Connects NewRegimentFragment's six view fields to the matching views in its inflated layout, and
 * later disconnects them. The constructor resolves each id under the given source view and writes
 * the result straight into the fragment. The binding holds the fragment until unbind() nulls the
 * same six fields and forgets the target, so the fragment no longer refers to views after its
 * layout is gone.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.ui.controls.ComplexNumberPicker;
import com.dorvira.idlecastle.ui.controls.StateWideButton;
import com.dorvira.idlesystem.ui.controls.AmountView;

public class NewRegimentFragment_ViewBinding implements Unbinder {
  private NewRegimentFragment target;

  @UiThread
  public NewRegimentFragment_ViewBinding(NewRegimentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing or the view has a different type, so a layout change shows up at bind time rather
    // than as a later null.
    target.regimentImage = Utils.findRequiredViewAsType(source, R.id.regiment_image, "field 'regimentImage'", ImageView.class);
    target.regimentCostAmount = Utils.findRequiredViewAsType(source, R.id.regiment_cost_amount, "field 'regimentCostAmount'", AmountView.class);
    target.maxRegimentSizeLabel = Utils.findRequiredViewAsType(source, R.id.max_regiment_size, "field 'maxRegimentSizeLabel'", TextView.class);
    target.formRegimentButton = Utils.findRequiredViewAsType(source, R.id.form_regiment_button, "field 'formRegimentButton'", StateWideButton.class);
    // The field name is used as declared on the fragment, including its leading capital.
    target.BackToBarracksButton = Utils.findRequiredViewAsType(source, R.id.back_to_barracks_button, "field 'BackToBarracksButton'", AppCompatButton.class);
    target.regimentSizePicker = Utils.findRequiredViewAsType(source, R.id.regiment_size_picker, "field 'regimentSizePicker'", ComplexNumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRegimentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a view field added to one side must be
    // added to the other.
    target.regimentImage = null;
    target.regimentCostAmount = null;
    target.maxRegimentSizeLabel = null;
    target.formRegimentButton = null;
    target.BackToBarracksButton = null;
    target.regimentSizePicker = null;
  }
}

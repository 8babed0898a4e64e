/*
 * Binds the warehouse grid and title views of a WarehouseView by id and nulls them on unbind; a
 * second unbind throws.
 */
package com.dorvira.idlecastle.ui.controls;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

public class WarehouseView_ViewBinding implements Unbinder {
  private WarehouseView target;

  @UiThread
  public WarehouseView_ViewBinding(WarehouseView target) {
    this(target, target);
  }

  @UiThread
  public WarehouseView_ViewBinding(WarehouseView target, View source) {
    this.target = target;

    // The timer refresh in WarehouseView reads warehouseGrid, so a missing or mistyped
    // warehouse_grid fails here, at bind time.
    target.warehouseGrid = Utils.findRequiredViewAsType(source, R.id.warehouse_grid, "field 'warehouseGrid'", GridView.class);
    target.warehouseTitle = Utils.findRequiredViewAsType(source, R.id.warehouse_title, "field 'warehouseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, a pending refresh runnable would hit a null grid.
    target.warehouseGrid = null;
    target.warehouseTitle = null;
  }
}

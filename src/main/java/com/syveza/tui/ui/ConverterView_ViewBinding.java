/*
 * Assigns the two ConverterRowView rows and the swap button of ConverterView from its inflated
 * layout, and nulls them in unbind. The single-argument form searches the converter view itself.
 */
package com.syveza.tui.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syveza.tui.R;

public class ConverterView_ViewBinding implements Unbinder {
  private ConverterView target;

  @UiThread
  public ConverterView_ViewBinding(ConverterView target) {
    this(target, target);
  }

  @UiThread
  public ConverterView_ViewBinding(ConverterView target, View source) {
    this.target = target;

    // Both rows are resolved by id and cast to ConverterRowView. If either is missing or of
    // another type, binding fails and names the quoted field.
    target.converterRowBase = Utils.findRequiredViewAsType(source, R.id.crvBase, "field 'converterRowBase'", ConverterRowView.class);
    target.converterRowResult = Utils.findRequiredViewAsType(source, R.id.crvResult, "field 'converterRowResult'", ConverterRowView.class);
    target.fabSwitch = Utils.findRequiredViewAsType(source, R.id.fabSwitch, "field 'fabSwitch'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConverterView target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.converterRowBase = null;
    target.converterRowResult = null;
    target.fabSwitch = null;
  }
}

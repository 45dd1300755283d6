/*
 * Wires one bank row's views into a BankListAdapter.ViewHolder: the constructor finds the name
 * text, the row container and the radio button by id inside the row view, and unbind nulls those
 * fields and refuses to run twice.
 */
package com.syveza.tui.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class BankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankListAdapter.ViewHolder target;

  @UiThread
  public BankListAdapter$ViewHolder_ViewBinding(BankListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row layout or the view found there
    // has a different type.
    target.bankName = Utils.findRequiredViewAsType(source, R.id.sortOptionTv, "field 'bankName'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'root'", RelativeLayout.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.rbOption, "field 'radio'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankName = null;
    target.root = null;
    target.radio = null;
  }
}

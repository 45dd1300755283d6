/*
 * Wires a currency row's views into CurrenciesAdapter.ViewHolder: the constructor finds the text
 * view and the divider by id, and unbind nulls both fields and throws if the bindings were already
 * cleared.
 */
package com.syveza.tui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class CurrenciesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CurrenciesAdapter.ViewHolder target;

  @UiThread
  public CurrenciesAdapter$ViewHolder_ViewBinding(CurrenciesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.currencyItemText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'currencyItemText'", TextView.class);
    // The divider is looked up as a plain View, so any view type under that id passes.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrenciesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyItemText = null;
    target.divider = null;
  }
}

/*
 * Assigns the amount field, the currency label and the rates-info text of ConverterRowView from
 * its inflated layout, and nulls them in unbind. With one argument, the row itself is the view
 * that gets searched.
 */
package com.syveza.tui.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ConverterRowView_ViewBinding implements Unbinder {
  private ConverterRowView target;

  @UiThread
  public ConverterRowView_ViewBinding(ConverterRowView target) {
    this(target, target);
  }

  @UiThread
  public ConverterRowView_ViewBinding(ConverterRowView target, View source) {
    this.target = target;

    target.currencyTv = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'currencyTv'", TextView.class);
    // Lookups fail, naming the quoted field, if an id is missing or the view has the wrong type.
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'amountEditText'", EditText.class);
    target.ratesInfo = Utils.findRequiredViewAsType(source, R.id.tvRatesInfo, "field 'ratesInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConverterRowView target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyTv = null;
    target.amountEditText = null;
    target.ratesInfo = null;
  }
}

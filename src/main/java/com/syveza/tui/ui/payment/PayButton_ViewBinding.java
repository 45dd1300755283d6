/*
 * Loads PayButton's horizontal and vertical padding from dimension resources into its fields. It
 * binds no views and keeps no reference to the button, so unbind has nothing to clear.
 */
package com.syveza.tui.ui.payment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syveza.tui.R;

public class PayButton_ViewBinding implements Unbinder {
  @UiThread
  public PayButton_ViewBinding(PayButton target) {
    // Both the target-only and the View-based constructors end in the Context constructor, since
    // only resources are needed.
    this(target, target.getContext());
  }

  @Deprecated
  @UiThread
  public PayButton_ViewBinding(PayButton target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public PayButton_ViewBinding(PayButton target, Context context) {
    Resources res = context.getResources();
    // getDimensionPixelSize converts each dimension to whole pixels for the current screen
    // density.
    target.horizontalPadding = res.getDimensionPixelSize(R.dimen.pay_button_padding_horizontal);
    target.verticalPadding = res.getDimensionPixelSize(R.dimen.pay_button_padding_vertical);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}

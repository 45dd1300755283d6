/*
 * Assigns PaymentTabIndicator's two bar views and two containers and reads the tab bar height in
 * pixels. The bars come from findRequiredView, while the containers are assigned from Utils.f as
 * LinearLayouts. unbind nulls the four view fields but leaves tabBarHeight, which holds no
 * reference.
 */
package com.syveza.tui.ui.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class PaymentTabIndicator_ViewBinding implements Unbinder {
  private PaymentTabIndicator target;

  @UiThread
  public PaymentTabIndicator_ViewBinding(PaymentTabIndicator target) {
    this(target, target);
  }

  @UiThread
  public PaymentTabIndicator_ViewBinding(PaymentTabIndicator target, View source) {
    this.target = target;

    // The bars are bound as plain Views, which means no particular view class is demanded for
    // them.
    target.greenBar = Utils.findRequiredView(source, R.id.green_bar, "field 'greenBar'");
    target.blueBar = Utils.findRequiredView(source, R.id.blue_bar, "field 'blueBar'");
    target.tabContainer = Utils.f(source, R.id.tab_container, "field 'tabContainer'", LinearLayout.class);
    target.barContainer = Utils.f(source, R.id.bar_container, "field 'barContainer'", LinearLayout.class);
    // Read in pixels from the source view's resources once, at bind time.
    target.tabBarHeight = source.getContext().getResources().getDimensionPixelSize(
        R.dimen.payment_tab_bar_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentTabIndicator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching the view again.
    this.target = null;

    target.greenBar = null;
    target.blueBar = null;
    target.tabContainer = null;
    target.barContainer = null;
  }
}

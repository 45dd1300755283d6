/*
 * Butter Knife binding for PriceDetailsRow that assigns six view fields and wires three of them to
 * one handler. A tap on the tooltip button, the old price or the new price calls onTooltipClick.
 * The clicked views are also kept in this binding's own fields, so unbind can still detach their
 * listeners after clearing the target's fields.
 */
package com.syveza.tui.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.price.PriceView;

public class PriceDetailsRow_ViewBinding implements Unbinder {
  private PriceDetailsRow target;

  /**
   * Kept separately because unbind sets the target's fields to null before removing the listeners.
   */
  private View tooltipClickView;
  private View oldPriceClickView;
  private View newPriceClickView;

  @UiThread
  public PriceDetailsRow_ViewBinding(PriceDetailsRow target) {
    this(target, target);
  }

  @UiThread
  public PriceDetailsRow_ViewBinding(PriceDetailsRow target, View source) {
    this.target = target;

    target.rowLabel = Utils.findRequiredViewAsType(source, R.id.rowLabel, "field 'rowLabel'", TextView.class);
    target.percentageDiscountView = Utils.findRequiredViewAsType(source, R.id.percentageDiscountView, "field 'percentageDiscountView'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.tooltipButton, "field 'tooltipButton' and method 'onTooltipClick'");
    // castView checks that the view found by findRequiredView really is an ImageButton.
    target.tooltipButton = Utils.castView(view, R.id.tooltipButton, "field 'tooltipButton'", ImageButton.class);
    tooltipClickView = view;
    // Butter Knife's debouncing listener suppresses rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTooltipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.oldPriceDetails, "field 'oldPriceView' and method 'onTooltipClick'");
    // The old-price view has the same tooltip action, so a tap on the price itself also opens the
    // details.
    target.oldPriceView = Utils.castView(view, R.id.oldPriceDetails, "field 'oldPriceView'", PriceView.class);
    oldPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTooltipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.priceDetails, "field 'newPriceView' and method 'onTooltipClick'");
    target.newPriceView = Utils.castView(view, R.id.priceDetails, "field 'newPriceView'", PriceView.class);
    newPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTooltipClick();
      }
    });
    // The spacer is only bound; it gets no click handling.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceDetailsRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowLabel = null;
    target.percentageDiscountView = null;
    target.tooltipButton = null;
    target.oldPriceView = null;
    target.newPriceView = null;
    target.space = null;

    // The anonymous listeners capture target, so they are removed to stop the views keeping the
    // row alive.
    tooltipClickView.setOnClickListener(null);
    tooltipClickView = null;
    oldPriceClickView.setOnClickListener(null);
    oldPriceClickView = null;
    newPriceClickView.setOnClickListener(null);
    newPriceClickView = null;
  }
}

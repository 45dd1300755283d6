/*
 * Attaches OrderCenterDialogFragment's views. The header is assigned to its field and closes the
 * dialog on click. The hours container is only assigned, and the call button only forwards clicks
 * to call(). unbind reverses each step and throws if the bindings were already cleared.
 */
package com.syveza.tui.modals;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.dialog.DialogHeader;

public class OrderCenterDialogFragment_ViewBinding implements Unbinder {
  private OrderCenterDialogFragment target;

  private View dialogHeaderView;

  private View callView;

  @UiThread
  public OrderCenterDialogFragment_ViewBinding(final OrderCenterDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dhDialogHeader, "field 'dialogHeader' and method 'onClosePriceDetailsDialog'");
    target.dialogHeader = Utils.castView(view, R.id.dhDialogHeader, "field 'dialogHeader'", DialogHeader.class);
    dialogHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClosePriceDetailsDialog();
      }
    });
    // Must be a LinearLayout, or findRequiredViewAsType throws; addHoursRows adds rows to it.
    target.hoursContainer = Utils.findRequiredViewAsType(source, R.id.hoursContainer, "field 'hoursContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.call, "method 'call'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first because the field is nulled before the fragment's view fields are
    // reset through it.
    OrderCenterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogHeader = null;
    target.hoursContainer = null;

    dialogHeaderView.setOnClickListener(null);
    dialogHeaderView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}

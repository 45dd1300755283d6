/*
 * Extends the simple link binding for an invoice link view. The parent binds the link TextView and
 * its listener, then this class puts its own listener on the same view. unbind clears this class's
 * state before the parent's.
 */
package com.syveza.tui.ui.reservationdetails;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ReservationInvoiceLinkView_ViewBinding extends ReservationSimpleLinkView_ViewBinding {
  private ReservationInvoiceLinkView target;

  private View linkView2;

  @UiThread
  public ReservationInvoiceLinkView_ViewBinding(ReservationInvoiceLinkView target) {
    this(target, target);
  }

  @UiThread
  public ReservationInvoiceLinkView_ViewBinding(ReservationInvoiceLinkView target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.link, "method 'onLinkClick'");
    linkView2 = view;
    // setOnClickListener replaces the listener the parent just set, so after construction only
    // this one calls onLinkClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinkClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReservationInvoiceLinkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    linkView2.setOnClickListener(null);
    linkView2 = null;

    // Called last so the parent's own null check and its release of target.link still run after
    // this class's state is cleared.
    super.unbind();
  }
}

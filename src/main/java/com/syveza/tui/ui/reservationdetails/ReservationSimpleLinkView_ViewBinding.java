/*
 * Binds the link TextView of a ReservationSimpleLinkView and sends its clicks, debounced, to the
 * target's onLinkClick. The clicked view is kept in linkView so unbind can remove the listener
 * after nulling the field. The invoice link binding calls this unbind last.
 */
package com.syveza.tui.ui.reservationdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ReservationSimpleLinkView_ViewBinding implements Unbinder {
  private ReservationSimpleLinkView target;

  private View linkView;

  @UiThread
  public ReservationSimpleLinkView_ViewBinding(ReservationSimpleLinkView target) {
    this(target, target);
  }

  @UiThread
  public ReservationSimpleLinkView_ViewBinding(ReservationSimpleLinkView target, View source) {
    this.target = target;

    View view;
    // One lookup supplies both the typed field and the listener; castView fails if the view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.link, "field 'link' and method 'onLinkClick'");
    target.link = Utils.castView(view, R.id.link, "field 'link'", TextView.class);
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the constructor parameter, so if a subclass view overrides onLinkClick, that
        // override is the one called.
        target.onLinkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationSimpleLinkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.link = null;

    linkView.setOnClickListener(null);
    linkView = null;
  }
}

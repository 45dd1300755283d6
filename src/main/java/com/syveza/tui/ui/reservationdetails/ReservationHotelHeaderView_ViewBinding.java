/*
 * Binds a hotel header's reservation tab title TextView and its embedded
 * ReservationHotelDetailsView from a source view, and nulls both on unbind. The constructor must
 * come first, and a second unbind throws.
 */
package com.syveza.tui.ui.reservationdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ReservationHotelHeaderView_ViewBinding implements Unbinder {
  private ReservationHotelHeaderView target;

  @UiThread
  public ReservationHotelHeaderView_ViewBinding(ReservationHotelHeaderView target) {
    // Uses the header itself as the search root.
    this(target, target);
  }

  @UiThread
  public ReservationHotelHeaderView_ViewBinding(ReservationHotelHeaderView target, View source) {
    this.target = target;

    target.reservationTabTitle = Utils.findRequiredViewAsType(source, R.id.reservationTabTitle, "field 'reservationTabTitle'", TextView.class);
    // Only the reference is stored; this binding attaches nothing to the details view's children.
    target.hotelDetailsView = Utils.findRequiredViewAsType(source, R.id.hotelDetails, "field 'hotelDetailsView'", ReservationHotelDetailsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationHotelHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.reservationTabTitle = null;
    target.hotelDetailsView = null;
  }
}

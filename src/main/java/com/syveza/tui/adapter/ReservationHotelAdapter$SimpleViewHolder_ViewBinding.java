/*
 * Binds the hotel section holder's tab title container and details view from the source view by
 * id. It also reads the vertical tab title margin in pixels from the source view's resources.
 * Unbind clears the two view fields and throws if called twice; the margin stays, being a plain
 * int.
 */
package com.syveza.tui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ReservationHotelAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  private ReservationHotelAdapter.SimpleViewHolder target;

  @UiThread
  public ReservationHotelAdapter$SimpleViewHolder_ViewBinding(ReservationHotelAdapter.SimpleViewHolder target,
      View source) {
    this.target = target;

    target.reservationTabTitleContainer = Utils.findRequiredView(source, R.id.reservationTabTitleContainer, "field 'reservationTabTitleContainer'");
    target.hotelDetails = Utils.findRequiredView(source, R.id.hotelDetails, "field 'hotelDetails'");

    Context context = source.getContext();
    // The pixel size is resolved once at bind time from the context's resources, so it follows
    // their density.
    target.marginTop = context.getResources().getDimensionPixelSize(R.dimen.reservation_tab_title_margin_vertical);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationHotelAdapter.SimpleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reservationTabTitleContainer = null;
    target.hotelDetails = null;
  }
}

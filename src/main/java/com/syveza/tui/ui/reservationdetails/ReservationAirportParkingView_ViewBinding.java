/*
 * Stores the TextView with id contentText, found under a source view, in the parking view's
 * contentText field and clears it on unbind.
 */
package com.syveza.tui.ui.reservationdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ReservationAirportParkingView_ViewBinding implements Unbinder {
  private ReservationAirportParkingView target;

  @UiThread
  public ReservationAirportParkingView_ViewBinding(ReservationAirportParkingView target) {
    // Searches the parking view's own hierarchy; the two-argument constructor lets a different
    // root be searched.
    this(target, target);
  }

  @UiThread
  public ReservationAirportParkingView_ViewBinding(ReservationAirportParkingView target,
      View source) {
    this.target = target;

    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationAirportParkingView target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
  }
}

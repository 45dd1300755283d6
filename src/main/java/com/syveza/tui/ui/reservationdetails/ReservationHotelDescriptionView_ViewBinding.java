/*
 * Puts the TextView with id description, found under a source view, into the hotel description
 * view's description field, and nulls it on unbind.
 */
package com.syveza.tui.ui.reservationdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ReservationHotelDescriptionView_ViewBinding implements Unbinder {
  private ReservationHotelDescriptionView target;

  @UiThread
  public ReservationHotelDescriptionView_ViewBinding(ReservationHotelDescriptionView target) {
    // Searches the description view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public ReservationHotelDescriptionView_ViewBinding(ReservationHotelDescriptionView target,
      View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationHotelDescriptionView target = this.target;
    // unbind runs at most once; the null check throws on a repeat call, before the field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
  }
}

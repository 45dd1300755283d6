/*
 * Binds a ReservationRateTripView's image, description text and rate-trip ArrowButton from a
 * source view, and reads the section padding in pixels into its padding field. unbind nulls the
 * three views but keeps padding.
 */
package com.syveza.tui.ui.reservationdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public class ReservationRateTripView_ViewBinding implements Unbinder {
  private ReservationRateTripView target;

  @UiThread
  public ReservationRateTripView_ViewBinding(ReservationRateTripView target) {
    this(target, target);
  }

  @UiThread
  public ReservationRateTripView_ViewBinding(ReservationRateTripView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'image'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'description'", TextView.class);
    // No click listener is attached here; the binding only stores the button.
    target.rateTrip = Utils.findRequiredViewAsType(source, R.id.abRateTrip, "field 'rateTrip'", ArrowButton.class);
    // Same reservation_section_padding dimension that the place characteristic binding uses for
    // its image bottom margin.
    target.padding = source.getContext().getResources().getDimensionPixelSize(R.dimen.reservation_section_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationRateTripView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Throws on a repeated unbind.
    this.target = null;

    target.image = null;
    target.description = null;
    target.rateTrip = null;
  }
}

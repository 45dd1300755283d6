/*
 * Wraps an inflated reservation-details layout and exposes its eight TextViews as typed fields,
 * one value view and one title view for each of four details. The `inflate` overloads turn the
 * layout resource into a view tree and pass its root to `bind`. `bind` looks up each child by id,
 * then hands the views to the private constructor, so an instance exists only when every view was
 * found. The root must be a ConstraintLayout, because `bind` casts it before `getRoot` returns it.
 */
package pl.valraren.feature.airportsecuritytax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.feature.airportsecuritytax.R;

public final class ViewAirportSecurityTaxReservationDetailsBinding implements ViewBinding {
  /**
   * Kept as a ConstraintLayout so `getRoot` can return the narrower type without a cast; the one
   * cast happens in `bind`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each detail comes as a pair: this field shows the value and the matching `...TitleTextView`
   * field shows its label.
   */
  @NonNull
  public final TextView departureStartTextView;

  @NonNull
  public final TextView departureStartTitleTextView;

  @NonNull
  public final TextView destinationAirportTextView;

  @NonNull
  public final TextView destinationAirportTitleTextView;

  @NonNull
  public final TextView hotelNameTextView;

  @NonNull
  public final TextView hotelNameTitleTextView;

  @NonNull
  public final TextView reservationNumberTextView;

  @NonNull
  public final TextView reservationNumberTitleTextView;

  /**
   * Private, so instances come only from `bind`, after every lookup has returned a non-null view.
   */
  private ViewAirportSecurityTaxReservationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView departureStartTextView, @NonNull TextView departureStartTitleTextView,
      @NonNull TextView destinationAirportTextView,
      @NonNull TextView destinationAirportTitleTextView, @NonNull TextView hotelNameTextView,
      @NonNull TextView hotelNameTitleTextView, @NonNull TextView reservationNumberTextView,
      @NonNull TextView reservationNumberTitleTextView) {
    this.rootView = rootView;
    this.departureStartTextView = departureStartTextView;
    this.departureStartTitleTextView = departureStartTitleTextView;
    this.destinationAirportTextView = destinationAirportTextView;
    this.destinationAirportTitleTextView = destinationAirportTitleTextView;
    this.hotelNameTextView = hotelNameTextView;
    this.hotelNameTitleTextView = hotelNameTitleTextView;
    this.reservationNumberTextView = reservationNumberTextView;
    this.reservationNumberTitleTextView = reservationNumberTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAirportSecurityTaxReservationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAirportSecurityTaxReservationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the call returns the layout root rather than
    // the parent. The parent still supplies layout parameters, and attaching is done by hand
    // below. Passing `attachToParent` as true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_airport_security_tax_reservation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAirportSecurityTaxReservationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Labeled block: when every lookup succeeds, the method returns from inside it. When any
    // lookup fails, `break` jumps past the return to the throw, with `id` still holding the failed
    // lookup.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, the exception names only
      // the first one in this sequence.
      id = R.id.departure_start_text_view;
      TextView departureStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureStartTextView == null) {
        break missingId;
      }

      id = R.id.departure_start_title_text_view;
      TextView departureStartTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureStartTitleTextView == null) {
        break missingId;
      }

      id = R.id.destination_airport_text_view;
      TextView destinationAirportTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirportTextView == null) {
        break missingId;
      }

      id = R.id.destination_airport_title_text_view;
      TextView destinationAirportTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirportTitleTextView == null) {
        break missingId;
      }

      id = R.id.hotel_name_text_view;
      TextView hotelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTextView == null) {
        break missingId;
      }

      id = R.id.hotel_name_title_text_view;
      TextView hotelNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.reservation_number_text_view;
      TextView reservationNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumberTextView == null) {
        break missingId;
      }

      id = R.id.reservation_number_title_text_view;
      TextView reservationNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumberTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewAirportSecurityTaxReservationDetailsBinding((ConstraintLayout) rootView,
          departureStartTextView, departureStartTitleTextView, destinationAirportTextView,
          destinationAirportTitleTextView, hotelNameTextView, hotelNameTitleTextView,
          reservationNumberTextView, reservationNumberTitleTextView);
    }
    // Resolves the numeric id to its full resource name, in the `package:type/entry` form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the sixteen views of the view_reservation_flight_segment layout: eleven
 * text views, three image views and two plain views. bind looks up each view by id in a fixed
 * order and stops at the first one that is absent. It then throws a NullPointerException carrying
 * that id's resource name. The binding is constructed only when all sixteen are found, so every
 * public field is non-null afterwards. inflate adds the layout into the given parent and binds
 * against the parent, which then serves as the root.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.feature.reservation.R;

public final class ViewReservationFlightSegmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView arrivalAirportTextView;

  @NonNull
  public final TextView arrivalDateTimeTextView;

  @NonNull
  public final ImageView arrivalImageView;

  /**
   * This field is declared as a plain View, so any view class under that id satisfies the lookup.
   * The text and image fields require those classes, and a mismatch there fails with
   * ClassCastException at assignment instead of the missing-id error.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView departureAirportTextView;

  @NonNull
  public final TextView departureDateTimeTextView;

  @NonNull
  public final ImageView departureImageView;

  @NonNull
  public final TextView flightAirlineLabelTextView;

  @NonNull
  public final TextView flightAirlineTextView;

  @NonNull
  public final ImageView flightDividerImageView;

  @NonNull
  public final TextView flightHoursTextView;

  @NonNull
  public final TextView flightNumberLabelTextView;

  @NonNull
  public final TextView flightNumberTextView;

  @NonNull
  public final TextView flightTimeLabelTextView;

  @NonNull
  public final TextView flightTimeTextView;

  @NonNull
  public final View topDivider;

  /**
   * The constructor is private, so instances come only from bind, after all sixteen lookups have
   * succeeded.
   */
  private ViewReservationFlightSegmentBinding(@NonNull View rootView,
      @NonNull TextView arrivalAirportTextView, @NonNull TextView arrivalDateTimeTextView,
      @NonNull ImageView arrivalImageView, @NonNull View bottomDivider,
      @NonNull TextView departureAirportTextView, @NonNull TextView departureDateTimeTextView,
      @NonNull ImageView departureImageView, @NonNull TextView flightAirlineLabelTextView,
      @NonNull TextView flightAirlineTextView, @NonNull ImageView flightDividerImageView,
      @NonNull TextView flightHoursTextView, @NonNull TextView flightNumberLabelTextView,
      @NonNull TextView flightNumberTextView, @NonNull TextView flightTimeLabelTextView,
      @NonNull TextView flightTimeTextView, @NonNull View topDivider) {
    this.rootView = rootView;
    this.arrivalAirportTextView = arrivalAirportTextView;
    this.arrivalDateTimeTextView = arrivalDateTimeTextView;
    this.arrivalImageView = arrivalImageView;
    this.bottomDivider = bottomDivider;
    this.departureAirportTextView = departureAirportTextView;
    this.departureDateTimeTextView = departureDateTimeTextView;
    this.departureImageView = departureImageView;
    this.flightAirlineLabelTextView = flightAirlineLabelTextView;
    this.flightAirlineTextView = flightAirlineTextView;
    this.flightDividerImageView = flightDividerImageView;
    this.flightHoursTextView = flightHoursTextView;
    this.flightNumberLabelTextView = flightNumberLabelTextView;
    this.flightNumberTextView = flightNumberTextView;
    this.flightTimeLabelTextView = flightTimeLabelTextView;
    this.flightTimeTextView = flightTimeTextView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationFlightSegmentBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched, so after a break it names the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, without
    // building a partial binding.
    missingId: {
      id = R.id.arrival_airport_text_view;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      TextView arrivalAirportTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportTextView == null) {
        break missingId;
      }

      id = R.id.arrival_date_time_text_view;
      TextView arrivalDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.arrival_image_view;
      ImageView arrivalImageView = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks arrival_image_view, the two earlier lookups succeed and this
      // break fires with id still set to R.id.arrival_image_view. The remaining thirteen ids are
      // never searched.
      if (arrivalImageView == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      // Both divider lookups accept any view class, so for these two ids only absence can fail the
      // bind.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.departure_airport_text_view;
      TextView departureAirportTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportTextView == null) {
        break missingId;
      }

      id = R.id.departure_date_time_text_view;
      TextView departureDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.departure_image_view;
      ImageView departureImageView = ViewBindings.findChildViewById(rootView, id);
      if (departureImageView == null) {
        break missingId;
      }

      id = R.id.flight_airline_label_text_view;
      TextView flightAirlineLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (flightAirlineLabelTextView == null) {
        break missingId;
      }

      id = R.id.flight_airline_text_view;
      TextView flightAirlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (flightAirlineTextView == null) {
        break missingId;
      }

      id = R.id.flight_divider_image_view;
      ImageView flightDividerImageView = ViewBindings.findChildViewById(rootView, id);
      if (flightDividerImageView == null) {
        break missingId;
      }

      id = R.id.flight_hours_text_view;
      TextView flightHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (flightHoursTextView == null) {
        break missingId;
      }

      id = R.id.flight_number_label_text_view;
      TextView flightNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.flight_number_text_view;
      TextView flightNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberTextView == null) {
        break missingId;
      }

      id = R.id.flight_time_label_text_view;
      TextView flightTimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (flightTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.flight_time_text_view;
      TextView flightTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (flightTimeTextView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // This point is reached only when none of the sixteen checks broke out, and the arguments
      // follow the constructor's parameter order.
      return new ViewReservationFlightSegmentBinding(rootView, arrivalAirportTextView,
          arrivalDateTimeTextView, arrivalImageView, bottomDivider, departureAirportTextView,
          departureDateTimeTextView, departureImageView, flightAirlineLabelTextView,
          flightAirlineTextView, flightDividerImageView, flightHoursTextView,
          flightNumberLabelTextView, flightNumberTextView, flightTimeLabelTextView,
          flightTimeTextView, topDivider);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReservationFlightSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check still rejects null even though the parameter is annotated @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent and bind then searches parent's children in order. A view
    // with the same id that parent already held is found before the newly added one.
    inflater.inflate(R.layout.view_reservation_flight_segment, parent);
    return bind(parent);
  }
}

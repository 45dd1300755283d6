/*
 * Declares the typed view holder for the flight-details banner layout: eighteen named views
 * (airport names and codes, dates, times, flight hours, stopovers, dividers, the plane icon and
 * the trip-details button) plus one nullable DetailsBannerUiModel variable. Static inflate and
 * bind methods build an instance for R.layout.reservation_details_flight_details_banner_view
 * through ViewDataBinding, using either the default binding component or one passed in. A subclass
 * must provide the model setter that pushes values into the views.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.flight.details.model.DetailsBannerUiModel;

/**
 * The view fields are final and assigned only in the constructor, tying each instance to one
 * inflated banner.
 */
public abstract class ReservationDetailsFlightDetailsBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalAirportCodeTextView;

  @NonNull
  public final TextView arrivalAirportTextView;

  @NonNull
  public final TextView arrivalDateTextView;

  @NonNull
  public final TextView arrivalTimeTextView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView departureAirportCodeTextView;

  @NonNull
  public final TextView departureAirportTextView;

  @NonNull
  public final TextView departureDateTextView;

  @NonNull
  public final TextView departureTimeTextView;

  @NonNull
  public final ImageView flightDividerLeft;

  @NonNull
  public final ImageView flightDividerRight;

  @NonNull
  public final TextView flighthoursTextView;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final ImageView planeImageView;

  @NonNull
  public final TextView stopoversTextView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final MaterialButton tripDetailsButton;

  /**
   * Model behind the banner; null until a subclass setter stores one, and returned as-is by the
   * getter.
   */
  @Bindable
  protected DetailsBannerUiModel mDetailsBannerUiModel;

  /**
   * Takes views already located by a subclass in the order listed and passes _localFieldCount, the
   * count of observable fields to track, up to ViewDataBinding.
   */
  protected ReservationDetailsFlightDetailsBannerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrivalAirportCodeTextView, TextView arrivalAirportTextView,
      TextView arrivalDateTextView, TextView arrivalTimeTextView, View bottomDivider,
      TextView dateTextView, TextView departureAirportCodeTextView,
      TextView departureAirportTextView, TextView departureDateTextView,
      TextView departureTimeTextView, ImageView flightDividerLeft, ImageView flightDividerRight,
      TextView flighthoursTextView, View middleDivider, ImageView planeImageView,
      TextView stopoversTextView, View topDivider, MaterialButton tripDetailsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalAirportCodeTextView = arrivalAirportCodeTextView;
    this.arrivalAirportTextView = arrivalAirportTextView;
    this.arrivalDateTextView = arrivalDateTextView;
    this.arrivalTimeTextView = arrivalTimeTextView;
    this.bottomDivider = bottomDivider;
    this.dateTextView = dateTextView;
    this.departureAirportCodeTextView = departureAirportCodeTextView;
    this.departureAirportTextView = departureAirportTextView;
    this.departureDateTextView = departureDateTextView;
    this.departureTimeTextView = departureTimeTextView;
    this.flightDividerLeft = flightDividerLeft;
    this.flightDividerRight = flightDividerRight;
    this.flighthoursTextView = flighthoursTextView;
    this.middleDivider = middleDivider;
    this.planeImageView = planeImageView;
    this.stopoversTextView = stopoversTextView;
    this.topDivider = topDivider;
    this.tripDetailsButton = tripDetailsButton;
  }

  /**
   * Abstract, so every subclass decides how the model's values reach the eighteen views; null is
   * permitted by the annotation.
   */
  public abstract void setDetailsBannerUiModel(@Nullable DetailsBannerUiModel detailsBannerUiModel);

  /**
   * Gives back the stored model or null, without triggering any binding work.
   */
  @Nullable
  public DetailsBannerUiModel getDetailsBannerUiModel() {
    return mDetailsBannerUiModel;
  }

  /**
   * With attachToRoot true the banner is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ReservationDetailsFlightDetailsBannerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller adds getRoot() to the hierarchy
   * itself.
   */
  @NonNull
  public static ReservationDetailsFlightDetailsBannerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout; the view must be the root of
   * reservation_details_flight_details_banner_view.
   */
  public static ReservationDetailsFlightDetailsBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated factories delegate here or to the next overload, which carries the layout
   * id into inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ReservationDetailsFlightDetailsBannerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationDetailsFlightDetailsBannerViewBinding>inflateInternal(inflater, R.layout.reservation_details_flight_details_banner_view, root, attachToRoot, component);
  }

  /**
   * Equivalent to the overload above with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ReservationDetailsFlightDetailsBannerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReservationDetailsFlightDetailsBannerViewBinding>inflateInternal(inflater, R.layout.reservation_details_flight_details_banner_view, null, false, component);
  }

  @Deprecated
  public static ReservationDetailsFlightDetailsBannerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast to the banner type.
    return (ReservationDetailsFlightDetailsBannerViewBinding)bind(component, view, R.layout.reservation_details_flight_details_banner_view);
  }
}

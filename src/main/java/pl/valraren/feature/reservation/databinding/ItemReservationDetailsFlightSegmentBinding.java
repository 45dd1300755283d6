/*
 * Declares the binding type for the flight segment item layout. It offers static inflate and bind
 * factories, a Bindable FlightSegmentUiModel field and an abstract setter. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_reservation_details_flight_segment.
 * The two-argument bind passes the same layout id to the base bind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.flight.segments.model.FlightSegmentUiModel;

public abstract class ItemReservationDetailsFlightSegmentBinding extends ViewDataBinding {
  /**
   * Protected so the concrete setter can assign it; getFlightSegment only returns it, and writing
   * it directly skips the dirty flag and rebind the setter performs.
   */
  @Bindable
  protected FlightSegmentUiModel mFlightSegment;

  protected ItemReservationDetailsFlightSegmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReservationDetailsFlightSegmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReservationDetailsFlightSegmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReservationDetailsFlightSegmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root is never attached, so the caller must add it to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_reservation_details_flight_segment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemReservationDetailsFlightSegmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReservationDetailsFlightSegmentBinding>inflateInternal(inflater, R.layout.item_reservation_details_flight_segment, root, attachToRoot, component);
  }

  public static ItemReservationDetailsFlightSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationDetailsFlightSegmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReservationDetailsFlightSegmentBinding)bind(component, view, R.layout.item_reservation_details_flight_segment);
  }

  @Nullable
  public FlightSegmentUiModel getFlightSegment() {
    return mFlightSegment;
  }

  /**
   * The implementation in this package stores the model, marks it dirty and schedules a rebind so
   * the segment view refreshes.
   */
  public abstract void setFlightSegment(@Nullable FlightSegmentUiModel flightSegment);
}

/*
 * Declares the binding type for the traveller item layout. It offers static inflate and bind
 * factories plus a Bindable TravellerUiModel field, with a public getter and an abstract setter
 * for the concrete binding. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.item_reservation_details_flight_traveller. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import pl.valraren.feature.reservation.details.flight.details.model.TravellerUiModel;

public abstract class ItemReservationDetailsFlightTravellerBinding extends ViewDataBinding {
  /**
   * Holds the model the setter last stored; writing it directly bypasses the concrete setter's
   * work.
   */
  @Bindable
  protected TravellerUiModel mTravellerUiModel;

  protected ItemReservationDetailsFlightTravellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReservationDetailsFlightTravellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReservationDetailsFlightTravellerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReservationDetailsFlightTravellerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_reservation_details_flight_traveller, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemReservationDetailsFlightTravellerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReservationDetailsFlightTravellerBinding>inflateInternal(inflater, R.layout.item_reservation_details_flight_traveller, root, attachToRoot, component);
  }

  public static ItemReservationDetailsFlightTravellerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationDetailsFlightTravellerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReservationDetailsFlightTravellerBinding)bind(component, view, R.layout.item_reservation_details_flight_traveller);
  }

  @Nullable
  public TravellerUiModel getTravellerUiModel() {
    return mTravellerUiModel;
  }

  /**
   * Subclasses implement this to store the model and refresh the views bound to it.
   */
  public abstract void setTravellerUiModel(@Nullable TravellerUiModel travellerUiModel);
}

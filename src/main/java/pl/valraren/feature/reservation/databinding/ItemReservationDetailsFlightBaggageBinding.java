/*
 * Declares the typed binding for the item_reservation_details_flight_baggage layout. It exposes no
 * child views, holds the bindable baggage model and leaves its setter abstract. The static inflate
 * and bind overloads call inflateInternal or bind with
 * R.layout.item_reservation_details_flight_baggage. The overloads without a component supply
 * DataBindingUtil's default component.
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
import pl.valraren.feature.reservation.details.flight.details.model.BaggageUiModel;

public abstract class ItemReservationDetailsFlightBaggageBinding extends ViewDataBinding {

  /**
   * Holds the model last set; the getter returns it unchanged, null until a model is assigned.
   */
  @Bindable
  protected BaggageUiModel mBaggageUiModel;

  /**
   * Only the root view and the observable field count go to the superclass, because this binding
   * declares no child view fields.
   */
  protected ItemReservationDetailsFlightBaggageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations take the model that drives the layout's bound expressions; passing null is
   * allowed.
   */
  public abstract void setBaggageUiModel(@Nullable BaggageUiModel baggageUiModel);

  @Nullable
  public BaggageUiModel getBaggageUiModel() {
    return mBaggageUiModel;
  }

  @NonNull
  public static ItemReservationDetailsFlightBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationDetailsFlightBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationDetailsFlightBaggageBinding>inflateInternal(inflater, R.layout.item_reservation_details_flight_baggage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationDetailsFlightBaggageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationDetailsFlightBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<ItemReservationDetailsFlightBaggageBinding>inflateInternal(inflater, R.layout.item_reservation_details_flight_baggage, null, false, component);
  }

  public static ItemReservationDetailsFlightBaggageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationDetailsFlightBaggageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the baggage item layout for the cast to this type to hold.
    return (ItemReservationDetailsFlightBaggageBinding)bind(component, view, R.layout.item_reservation_details_flight_baggage);
  }
}

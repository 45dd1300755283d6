/*
 * Declares the typed view holder for the reservation summary flights section. It exposes the
 * heading, the divider and the departure and return list items of
 * R.layout.reservation_summary_flights, and keeps the current ReservationFlightsUiModel. Instances
 * come from the static inflate and bind factories through ViewDataBinding. The concrete subclass
 * fills the view fields and implements setFlightsUiModel to schedule a rebind. getFlightsUiModel
 * returns whatever was last set, and null before the first call.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.summary.model.ReservationFlightsUiModel;
import pl.valraren.library.design.list.ListItem;

public abstract class ReservationSummaryFlightsBinding extends ViewDataBinding {
  @NonNull
  public final ListItem departureFlightsItem;

  @NonNull
  public final View flightsDivider;

  @NonNull
  public final TextView flightsHeading;

  @NonNull
  public final ListItem returnFlightsItem;

  /**
   * Held here so the subclass can read it both while binding and when a list item is tapped.
   */
  @Bindable
  protected ReservationFlightsUiModel mFlightsUiModel;

  /**
   * Receives views already resolved by the subclass. The fields are final, so the set of views is
   * fixed for the life of the binding.
   */
  protected ReservationSummaryFlightsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItem departureFlightsItem, View flightsDivider,
      TextView flightsHeading, ListItem returnFlightsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departureFlightsItem = departureFlightsItem;
    this.flightsDivider = flightsDivider;
    this.flightsHeading = flightsHeading;
    this.returnFlightsItem = returnFlightsItem;
  }

  public abstract void setFlightsUiModel(@Nullable ReservationFlightsUiModel flightsUiModel);

  @Nullable
  public ReservationFlightsUiModel getFlightsUiModel() {
    return mFlightsUiModel;
  }

  @NonNull
  public static ReservationSummaryFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and creates a root with no parent that is not attached anywhere.
   */
  @NonNull
  public static ReservationSummaryFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationSummaryFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationSummaryFlightsBinding>inflateInternal(inflater, R.layout.reservation_summary_flights, null, false, component);
  }

  /**
   * Deprecated form taking an explicit binding component. Passing attachToRoot true adds the
   * inflated root to root.
   */
  @Deprecated
  @NonNull
  public static ReservationSummaryFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReservationSummaryFlightsBinding>inflateInternal(inflater, R.layout.reservation_summary_flights, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from reservation_summary_flights, because the two-argument form casts
   * the found or created binding to this type.
   */
  public static ReservationSummaryFlightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationSummaryFlightsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReservationSummaryFlightsBinding)bind(component, view, R.layout.reservation_summary_flights);
  }
}

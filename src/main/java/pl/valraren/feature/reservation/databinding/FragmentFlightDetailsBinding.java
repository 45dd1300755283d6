/*
 * Holds the data binding for the fragment_flight_details layout. It exposes the baggages and
 * travellers RecyclerViews as final fields and keeps the bound ReservationFlightDetailsViewModel
 * in mViewModel, which only a subclass assigns through setViewModel. The static bind and inflate
 * overloads all end in the ViewDataBinding base helpers. Each passes this layout's id and, unless
 * given one, the default component from DataBindingUtil, then casts the result to this type. A
 * caller first inflates a new view tree or binds an existing one, then supplies the view model.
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
import androidx.recyclerview.widget.RecyclerView;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsViewModel;

public abstract class FragmentFlightDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baggagesRecyclerView;

  @NonNull
  public final RecyclerView travellersRecyclerView;

  @Bindable
  protected ReservationFlightDetailsViewModel mViewModel;

  /**
   * The two RecyclerViews arrive already resolved from the inflated tree, and _localFieldCount
   * goes to the base class, which uses it to size its slots for observed fields.
   */
  protected FragmentFlightDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baggagesRecyclerView, RecyclerView travellersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggagesRecyclerView = baggagesRecyclerView;
    this.travellersRecyclerView = travellersRecyclerView;
  }

  /**
   * Abstract because the subclass must also mark its own state dirty and schedule a rebind, not
   * just store the field.
   */
  public abstract void setViewModel(@Nullable ReservationFlightDetailsViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public ReservationFlightDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Use this when the view tree already exists. It binds with the default component.
   */
  public static FragmentFlightDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base helper returning the binding class registered for
    // fragment_flight_details.
    return (FragmentFlightDetailsBinding)bind(component, view, R.layout.fragment_flight_details);
  }

  @NonNull
  public static FragmentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the view is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFlightDetailsBinding)inflateInternal(inflater, R.layout.fragment_flight_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add binding.getRoot() to a
    // container itself.
    return (FragmentFlightDetailsBinding)inflateInternal(inflater, R.layout.fragment_flight_details, null, false, component);
  }
}

/*
 * Gives typed entry points for inflating or binding the fragment_reservation_trip layout as a data
 * binding, and declares no view fields or variables of its own. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin, which hands the
 * layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

/**
 * Data binding for the trip tab of a reservation; the fragment finds its list itself.
 */
public abstract class ReservationTripBinding extends ViewDataBinding {
  /**
   * Protected so only a subclass can build it; _localFieldCount is the number of observed fields
   * the base class tracks.
   */
  protected ReservationTripBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReservationTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding typed as this class.
    return ViewDataBinding.<ReservationTripBinding>inflateInternal(inflater, R.layout.fragment_reservation_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false gives a detached view that takes no layout params from any
    // parent.
    return ViewDataBinding.<ReservationTripBinding>inflateInternal(inflater, R.layout.fragment_reservation_trip, null, false, component);
  }

  public static ReservationTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows its result to
    // this type.
    return (ReservationTripBinding)bind(component, view, R.layout.fragment_reservation_trip);
  }
}

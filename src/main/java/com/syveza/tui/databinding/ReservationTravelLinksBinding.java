/*
 * Exposes the ReservationTravelLinksView of R.layout.reservation_travel_links as a typed field on
 * a data binding. Each inflate and bind overload ends in the data-binding library with that layout
 * id. Unless a component is given, the overloads use DataBindingUtil.getDefaultComponent(). The
 * library returns the concrete subclass instance that calls the protected constructor.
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
import com.syveza.tui.ui.reservationdetails.ReservationTravelLinksView;

public abstract class ReservationTravelLinksBinding extends ViewDataBinding {
  @NonNull
  public final ReservationTravelLinksView reservationLinks;

  protected ReservationTravelLinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReservationTravelLinksView reservationLinks) {
    // The super call must come first, so reservationLinks is null while ViewDataBinding sets up
    // its observed-field table of size _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationLinks = reservationLinks;
  }

  @NonNull
  public static ReservationTravelLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() where it should
    // appear.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationTravelLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationTravelLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReservationTravelLinksBinding>inflateInternal(inflater, R.layout.reservation_travel_links, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ReservationTravelLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationTravelLinksBinding>inflateInternal(inflater, R.layout.reservation_travel_links, null, false, component);
  }

  public static ReservationTravelLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationTravelLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from R.layout.reservation_travel_links, because the library
    // looks up the binding class by that layout id.
    return (ReservationTravelLinksBinding)bind(component, view, R.layout.reservation_travel_links);
  }
}

/*
 * Declares the data-binding class for the flight_header layout, exposing its title and footer
 * TextViews, a FlightHeaderView, two LinearLayouts and a FragmentContainerView as final fields.
 * The class is abstract: the static inflate and bind methods go through ViewDataBinding, which
 * builds the concrete binding for R.layout.flight_header and passes the views into the protected
 * constructor. The overloads without a binding component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it
 * explicitly.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syveza.tui.R;
import com.syveza.tui.ui.flight.flightheader.FlightHeaderView;

public abstract class FlightHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final FlightHeaderView headerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final LinearLayout bottomLayout;

  protected FlightHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, FlightHeaderView headerView, LinearLayout contentLayout,
      FragmentContainerView fragmentContainer, TextView footerView, LinearLayout bottomLayout) {
    // The binding component, root view and local field count are passed unchanged to
    // ViewDataBinding before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.footerView = footerView;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static FlightHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates R.layout.flight_header into root, attaching only when attachToRoot
    // is true, and returns the binding made with the given component; the type argument fixes the
    // return type.
    return ViewDataBinding.<FlightHeaderBinding>inflateInternal(inflater, R.layout.flight_header, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FlightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FlightHeaderBinding>inflateInternal(inflater, R.layout.flight_header, null, false, _bindingComponent);
  }

  public static FlightHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightHeaderBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The inherited bind is keyed by the layout id and returns a general ViewDataBinding, which
    // the cast narrows to this type.
    return (FlightHeaderBinding)bind(_bindingComponent, view, R.layout.flight_header);
  }
}

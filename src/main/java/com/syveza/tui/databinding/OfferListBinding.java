/*
 * Declares the data-binding holder for the activity_offer_list layout, with the three views it
 * needs exposed as fields that a subclass fills in its constructor. The static inflate and bind
 * methods all funnel into the library's inflateInternal or bind with that layout id, using the
 * default binding component unless one is passed.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import com.syveza.tui.ui.offer.list.DepartureCalendarView;
import com.syveza.tui.ui.toolbar.FrozenSearchActivityToolbar;

/**
 * Data binding for the legacy offer list screen: the frozen search toolbar and the departure calendar; the result fragment goes into fragment_container.
 */
public abstract class OfferListBinding extends ViewDataBinding {
  @NonNull
  public final FrozenSearchActivityToolbar toolbar;

  @NonNull
  public final DepartureCalendarView departureCalendarView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; OfferListBindingImpl
   * passes zero.
   */
  protected OfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrozenSearchActivityToolbar toolbar,
      DepartureCalendarView departureCalendarView,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.departureCalendarView = departureCalendarView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static OfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and delegate to the
    // deprecated variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<OfferListBinding>inflateInternal(inflater, R.layout.activity_offer_list, root, attachToRoot, component);
  }

  @NonNull
  public static OfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OfferListBinding>inflateInternal(inflater, R.layout.activity_offer_list, null, false, component);
  }

  public static OfferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_offer_list, so the binding found for it is
    // of this type.
    return (OfferListBinding)bind(component, view, R.layout.activity_offer_list);
  }
}

/*
 * Declares the data-binding type for the reservation upsells payment layout, with three
 * LinearLayouts and a ScrollView as final fields plus a bindable view model. Inflate and bind
 * overloads all pass the reservation_upsells_payment layout id to ViewDataBinding, and the plain
 * overloads use DataBindingUtil's default component. A concrete subclass supplies setViewModel;
 * getViewModel returns the viewModel field, which is null until a subclass stores a value.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.app.ui.reservationupsells.ReservationUpsellsPaymentViewModel;

public abstract class ReservationUpsellsPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected ReservationUpsellsPaymentViewModel viewModel;

  /**
   * Called only by subclasses, which pass the four views already located for this layout; they are
   * stored as given.
   */
  protected ReservationUpsellsPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ReservationUpsellsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationUpsellsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationUpsellsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reservation_upsells_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReservationUpsellsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reservation_upsells_payment, null, false, component);
  }

  public static ReservationUpsellsPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationUpsellsPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from reservation_upsells_payment for this cast to hold.
    return (ReservationUpsellsPaymentBinding)bind(component, view, R.layout.reservation_upsells_payment);
  }

  @Nullable
  public ReservationUpsellsPaymentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so the implementation decides how a new model, including null, is applied.
   */
  public abstract void setViewModel(@Nullable ReservationUpsellsPaymentViewModel viewModel);
}

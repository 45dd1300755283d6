/*
 * Declares the data binding for the reservation_details layout. The layout's views are an
 * AppBarLayout, a CollapsingToolbarLayout, a TabLayout, a Toolbar and a ViewPager, plus header and
 * body LinearLayouts, a PhotoTimerView, a ProgressView, a SwitchReservationView, a title TextView
 * and a LockableCoordinatorLayout. The binding also carries one bindable variable, a
 * LegacyReservationDetailsViewModel, whose setter is left abstract for the concrete subclass.
 * Instances come from the static inflate and bind methods, which hand R.layout.reservation_details
 * to ViewDataBinding so it can build the binding for that layout; overloads without a binding
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syveza.tui.R;
import com.syveza.tui.ui.LockableCoordinatorLayout;
import com.syveza.tui.ui.reservationlist.PhotoTimerView;

import pl.valraren.app.components.reservation.SwitchReservationView;
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsViewModel;
import pl.valraren.library.design.progress.ProgressView;

public abstract class ReservationDetailsBinding extends ViewDataBinding {
  /**
   * Backing field for the bindable view model; getViewModel returns it unchanged, so it reads null
   * until a model has been stored.
   */
  @Bindable
  protected LegacyReservationDetailsViewModel viewModel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final PhotoTimerView photoTimer;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final LockableCoordinatorLayout coordinatorLayout;

  @NonNull
  public final SwitchReservationView switchReservation;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager viewPager;

  protected ReservationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout bodyLayout, CollapsingToolbarLayout collapsingToolbar,
      LinearLayout headerLayout, PhotoTimerView photoTimer, ProgressView progressView,
      LockableCoordinatorLayout coordinatorLayout, SwitchReservationView switchReservation,
      TabLayout tabLayout, Toolbar toolbar, TextView titleView, ViewPager viewPager) {
    // Every view reference is final and assigned once here, so the set of views is fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bodyLayout = bodyLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.headerLayout = headerLayout;
    this.photoTimer = photoTimer;
    this.progressView = progressView;
    this.coordinatorLayout = coordinatorLayout;
    this.switchReservation = switchReservation;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete subclass; this class only exposes the stored value through
   * getViewModel.
   */
  public abstract void setViewModel(@Nullable LegacyReservationDetailsViewModel viewModel);

  @Nullable
  public LegacyReservationDetailsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding built for this layout id with the given component.
    return ViewDataBinding.<ReservationDetailsBinding>inflateInternal(inflater, R.layout.reservation_details, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Detached inflation with an explicit component, equivalent to passing null and false to the
    // overload above.
    return ViewDataBinding.<ReservationDetailsBinding>inflateInternal(inflater, R.layout.reservation_details, null, false, _bindingComponent);
  }

  public static ReservationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationDetailsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The inherited bind is keyed by the layout id and returns a general ViewDataBinding, which is
    // cast to this type.
    return (ReservationDetailsBinding)bind(_bindingComponent, view, R.layout.reservation_details);
  }
}

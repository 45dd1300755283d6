/*
 * Holds typed references to eight views of R.layout.facultative_trip_details and the
 * FacultativeTripDetailsViewModel bound to them. Instances come from the inflate and bind
 * overloads, which route to the data-binding library with that layout id. Unless a component is
 * given, those overloads pass DataBindingUtil.getDefaultComponent(). After creating an instance,
 * callers hand the model to setViewModel, which the library's concrete subclass implements.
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

import com.google.android.material.appbar.AppBarLayout;
import com.syveza.tui.R;

import pl.valraren.app.ui.facultative.FacultativeTripDetailsViewModel;
import pl.valraren.library.design.progress.ProgressView;

public abstract class FacultativeTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  @Bindable
  protected FacultativeTripDetailsViewModel viewModel;

  protected FacultativeTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout contentLayout, LinearLayout detailsLayout,
      ProgressView progressView, LinearLayout footerLayout, Toolbar toolbar, TextView titleView,
      View divider) {
    // ViewDataBinding must be constructed before the view fields are assigned, so those fields are
    // null during this call. _localFieldCount tells it how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.progressView = progressView;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.divider = divider;
  }

  /**
   * Left abstract so the concrete class for this layout decides how a new model is stored and
   * applied. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable FacultativeTripDetailsViewModel viewModel);

  @Nullable
  public FacultativeTripDetailsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FacultativeTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacultativeTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacultativeTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent. False with a non-null parent still
    // lets parent build the root's layout params.
    return ViewDataBinding.<FacultativeTripDetailsBinding>inflateInternal(inflater, R.layout.facultative_trip_details, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FacultativeTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacultativeTripDetailsBinding>inflateInternal(inflater, R.layout.facultative_trip_details, null, false, component);
  }

  public static FacultativeTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacultativeTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from R.layout.facultative_trip_details, because the
    // library chooses the concrete class from that layout id.
    return (FacultativeTripDetailsBinding)bind(component, view, R.layout.facultative_trip_details);
  }
}

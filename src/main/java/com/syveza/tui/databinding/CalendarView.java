/*
 * Declares the views of the activity_calendar_configurator layout as final fields of a data
 * binding, and gives the static ways to inflate that layout or bind an existing view of it. Each
 * inflate overload passes the layout id to ViewDataBinding.inflateInternal, and each bind goes
 * through ViewDataBinding's bind with the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * the subclass that calls it decides which view fills each field.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syveza.tui.R;

import com.syveza.tui.ui.home.CustomSpinnerView;
import pl.valraren.library.design.progress.ProgressView;

/**
 * Data binding for the calendar configurator: toolbar, the search spinners, the month pager with its arrows and title, and a loading view.
 */
public abstract class CalendarView extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomSpinnerView airportSpinner;

  @NonNull
  public final CustomSpinnerView durationSpinner;

  @NonNull
  public final CustomSpinnerView attendantsSpinner;

  @NonNull
  public final ImageView calendarArrowLeft;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final ImageView calendarArrowRight;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ProgressView loadingView;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding can
   * track; the view arguments arrive already found in the layout.
   */
  protected CalendarView(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      CustomSpinnerView airportSpinner,
      CustomSpinnerView durationSpinner,
      CustomSpinnerView attendantsSpinner,
      ImageView calendarArrowLeft,
      TextView calendarTitle,
      ImageView calendarArrowRight,
      ViewPager viewPager,
      ProgressView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.airportSpinner = airportSpinner;
    this.durationSpinner = durationSpinner;
    this.attendantsSpinner = attendantsSpinner;
    this.calendarArrowLeft = calendarArrowLeft;
    this.calendarTitle = calendarTitle;
    this.calendarArrowRight = calendarArrowRight;
    this.viewPager = viewPager;
    this.loadingView = loadingView;
  }

  @NonNull
  public static CalendarView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged, so whether the new view is added to root
    // follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarView>inflateInternal(inflater, R.layout.activity_calendar_configurator, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned binding's root is not attached anywhere.
    return ViewDataBinding.<CalendarView>inflateInternal(inflater, R.layout.activity_calendar_configurator, null, false, component);
  }

  public static CalendarView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarView bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is created for the view, and the result is cast back to
    // this type.
    return (CalendarView)bind(component, view, R.layout.activity_calendar_configurator);
  }
}

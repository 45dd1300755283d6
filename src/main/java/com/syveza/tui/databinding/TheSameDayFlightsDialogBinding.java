/*
 * Declares a data binding for the fragment_the_same_day_flights_dialog layout that exposes four
 * views: a RecyclerView, an error TextView, an ArrowButton and a ProgressView. A subclass
 * constructor hands these in after mapping, and they are assigned once into final fields. The
 * static overloads follow one pattern: those without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal or the base bind with this
 * layout id.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.progress.ProgressView;

/**
 * Data binding for the same-day flights dialog: the list, the error label with its retry button and a progress view.
 */
public abstract class TheSameDayFlightsDialogBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped views and never reassigned.
   */
  @NonNull
  public final RecyclerView offerTheSameDayFlightsList;

  @NonNull
  public final TextView offerTheSameDayFlightsDialogErrorLabel;

  @NonNull
  public final ArrowButton offerTheSameDayFlightsDialogRetryButton;

  @NonNull
  public final ProgressView progressView;

  /**
   * The four views arrive in the order the fields are declared; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected TheSameDayFlightsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView offerTheSameDayFlightsList,
      TextView offerTheSameDayFlightsDialogErrorLabel,
      ArrowButton offerTheSameDayFlightsDialogRetryButton,
      ProgressView progressView) {
    // The base class is set up first, as Java requires, before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.offerTheSameDayFlightsList = offerTheSameDayFlightsList;
    this.offerTheSameDayFlightsDialogErrorLabel = offerTheSameDayFlightsDialogErrorLabel;
    this.offerTheSameDayFlightsDialogRetryButton = offerTheSameDayFlightsDialogRetryButton;
    this.progressView = progressView;
  }

  @NonNull
  public static TheSameDayFlightsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TheSameDayFlightsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the binding returned is
    // still the one for the layout's own root view.
    return ViewDataBinding.<TheSameDayFlightsDialogBinding>inflateInternal(inflater, R.layout.fragment_the_same_day_flights_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TheSameDayFlightsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TheSameDayFlightsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves the view detached and without parent layout params.
    return ViewDataBinding.<TheSameDayFlightsDialogBinding>inflateInternal(inflater, R.layout.fragment_the_same_day_flights_dialog, null, false, component);
  }

  public static TheSameDayFlightsDialogBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TheSameDayFlightsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, which the cast narrows
    // to this type.
    return (TheSameDayFlightsDialogBinding)bind(component, view, R.layout.fragment_the_same_day_flights_dialog);
  }
}

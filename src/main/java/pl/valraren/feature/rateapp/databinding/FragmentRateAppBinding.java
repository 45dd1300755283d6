/*
 * Holds typed references to the rate-app screen's views and its `RateAppDialogViewModel` variable,
 * and provides static factories that either inflate `R.layout.fragment_rate_app` or attach to a
 * view that already exists. Both paths go through the androidx `ViewDataBinding` helpers, which
 * choose the concrete subclass that fills these fields and implements `setViewModel`. The
 * overloads without a component forward to the deprecated ones, passing
 * `DataBindingUtil.getDefaultComponent()`.
 */
package pl.valraren.feature.rateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.rateapp.R;
import pl.valraren.feature.rateapp.RateAppDialogViewModel;
import pl.valraren.library.design.button.ProgressFilledButton;
import pl.valraren.library.design.input.inputview.InputView;
import pl.valraren.library.design.navbar.TopNavbar;
import pl.valraren.library.design.star.StarRating;

public abstract class FragmentRateAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final InputView emailInput;

  @NonNull
  public final InputView reviewInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressFilledButton sendButton;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final StarRating starRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TopNavbar topNavbar;

  @Bindable
  protected RateAppDialogViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; `_localFieldCount` tells the base class how
   * many observable fields the subclass will register.
   */
  protected FragmentRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentContainer, InputView emailInput, InputView reviewInput,
      NestedScrollView scrollView, ProgressFilledButton sendButton,
      CoordinatorLayout snackbarContainer, StarRating starRating, TextView title,
      TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.emailInput = emailInput;
    this.reviewInput = reviewInput;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.snackbarContainer = snackbarContainer;
    this.starRating = starRating;
    this.title = title;
    this.topNavbar = topNavbar;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind; passing null
   * leaves the views on their default values.
   */
  public abstract void setViewModel(@Nullable RateAppDialogViewModel viewModel);

  @Nullable
  public RateAppDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate variant always produces this screen's layout.
    return ViewDataBinding.<FragmentRateAppBinding>inflateInternal(inflater, R.layout.fragment_rate_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with `attachToRoot` false returns a detached view tree, which the caller must
    // add to a parent itself.
    return ViewDataBinding.<FragmentRateAppBinding>inflateInternal(inflater, R.layout.fragment_rate_app, null, false, component);
  }

  public static FragmentRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from `fragment_rate_app`; the base `bind` looks the
    // binding up by that layout id.
    return (FragmentRateAppBinding)bind(component, view, R.layout.fragment_rate_app);
  }
}

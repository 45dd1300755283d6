/*
 * Declares the reservation summary screen's binding. It exposes only the loading animation and a
 * bindable ReservationSummaryViewModel, with static factories that inflate or bind
 * fragment_reservation_summary. The overloads without a component delegate to the deprecated ones
 * with DataBindingUtil's default component, and a subclass must implement setViewModel.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.summary.ReservationSummaryViewModel;

public abstract class FragmentReservationSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loading;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected ReservationSummaryViewModel mViewModel;

  protected FragmentReservationSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  /**
   * A subclass stores the model and schedules a rebind of the bound views.
   */
  public abstract void setViewModel(@Nullable ReservationSummaryViewModel viewModel);

  @Nullable
  public ReservationSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReservationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentReservationSummaryBinding>inflateInternal(inflater, R.layout.fragment_reservation_summary, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationSummaryBinding>inflateInternal(inflater, R.layout.fragment_reservation_summary, root, attachToRoot, component);
  }

  public static FragmentReservationSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_reservation_summary layout for the cast to succeed.
    return (FragmentReservationSummaryBinding)bind(component, view, R.layout.fragment_reservation_summary);
  }
}

/*
 * Declares the typed view holder for the flight segments layout: a RecyclerView, a loading
 * animation, an outdated-data banner, an error screen state and a top navbar, plus a bindable
 * ReservationFlightSegmentsViewModel slot. The short factory overloads fill in DataBindingUtil's
 * default component and defer to the deprecated ones. Those overloads pass this layout's id to
 * ViewDataBinding, which builds the concrete binding. A concrete subclass must implement
 * setViewModel, and getViewModel only returns what that setter stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.reservation.details.flight.segments.ReservationFlightSegmentsViewModel;
import pl.valraren.library.design.banner.Banner;
import pl.valraren.library.design.navbar.TopNavbar;
import pl.valraren.library.design.screenstate.ScreenState;

public abstract class FragmentReservationFlightSegmentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final Banner outdatedDataBanner;

  @NonNull
  public final ScreenState screenStateError;

  @NonNull
  public final TopNavbar topNavbar;

  @Bindable
  protected ReservationFlightSegmentsViewModel mViewModel;

  /**
   * Only stores views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable fields the subclass will watch.
   */
  protected FragmentReservationFlightSegmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryRecyclerView, LottieAnimationView loading,
      Banner outdatedDataBanner, ScreenState screenStateError, TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.loading = loading;
    this.outdatedDataBanner = outdatedDataBanner;
    this.screenStateError = screenStateError;
    this.topNavbar = topNavbar;
  }

  /**
   * The implementation is expected to schedule a rebind as well as store the model; null clears
   * it.
   */
  public abstract void setViewModel(@Nullable ReservationFlightSegmentsViewModel viewModel);

  @Nullable
  public ReservationFlightSegmentsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static FragmentReservationFlightSegmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationFlightSegmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentReservationFlightSegmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationFlightSegmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build for the inflated view.
    return ViewDataBinding.<FragmentReservationFlightSegmentsBinding>inflateInternal(inflater, pl.valraren.feature.reservation.R.layout.fragment_reservation_flight_segments, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReservationFlightSegmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentReservationFlightSegmentsBinding>inflateInternal(inflater, pl.valraren.feature.reservation.R.layout.fragment_reservation_flight_segments, null, false, component);
  }

  @Deprecated
  public static FragmentReservationFlightSegmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentReservationFlightSegmentsBinding)bind(component, view, pl.valraren.feature.reservation.R.layout.fragment_reservation_flight_segments);
  }
}

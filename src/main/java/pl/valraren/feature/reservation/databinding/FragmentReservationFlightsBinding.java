/*
 * Declares the binding type for the fragment_reservation_flights layout. It holds seven view
 * references fixed at construction, the bindable view model field, and static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which inflate or bind this layout through ViewDataBinding. A concrete
 * subclass supplies setViewModel and the binding pass.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.flight.ReservationFlightsViewModel;
import pl.valraren.library.design.banner.Banner;
import pl.valraren.library.design.navbar.TopNavbar;

/**
 * Abstract because setViewModel and the binding logic live in a subclass; the view fields are
 * final and are set once by this constructor.
 */
public abstract class FragmentReservationFlightsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final Banner outdatedDataBanner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopNavbar topNavbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
   * model is set.
   */
  @Bindable
  protected ReservationFlightsViewModel mViewModel;

  protected FragmentReservationFlightsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentContainer, LottieAnimationView loading,
      Banner outdatedDataBanner, NestedScrollView scrollView, TabLayout tabLayout,
      TopNavbar topNavbar, ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.loading = loading;
    this.outdatedDataBanner = outdatedDataBanner;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.topNavbar = topNavbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ReservationFlightsViewModel viewModel);

  @Nullable
  public ReservationFlightsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReservationFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_reservation_flights fixes the layout, and the type argument gives the
    // result as this binding type.
    return ViewDataBinding.<FragmentReservationFlightsBinding>inflateInternal(inflater, R.layout.fragment_reservation_flights, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReservationFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationFlightsBinding>inflateInternal(inflater, R.layout.fragment_reservation_flights, null, false, component);
  }

  public static FragmentReservationFlightsBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationFlightsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReservationFlightsBinding)bind(component, view, R.layout.fragment_reservation_flights);
  }
}

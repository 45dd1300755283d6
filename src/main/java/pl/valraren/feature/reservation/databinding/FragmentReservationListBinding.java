/*
 * Gives typed access to the reservation list layout and lets callers create it or attach to it.
 * The constructor stores each of the layout's views in a final field once, and mViewModel holds
 * the bound ReservationListViewModel. Every static inflate and bind overload without a component
 * passes DataBindingUtil's default component to the overload that takes one. That overload
 * inflates or binds R.layout.fragment_reservation_list through ViewDataBinding. setViewModel is
 * abstract, so a subclass must store the model and schedule the view update.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.list.main.ReservationListViewModel;
import pl.valraren.feature.reservation.view.infobanners.InfoBannersView;
import pl.valraren.library.design.banner.Banner;
import pl.valraren.library.design.navbar.TopNavbar;

public abstract class FragmentReservationListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final InfoBannersView infoBannersView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MaterialButton navigateToAddReservationButton;

  @NonNull
  public final Banner outdatedDataBanner;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopNavbar topNavbar;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ReservationListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks by local id; the
   * views arrive already cast from the subclass's slot array.
   */
  protected FragmentReservationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      InfoBannersView infoBannersView, LottieAnimationView loading,
      MaterialButton navigateToAddReservationButton, Banner outdatedDataBanner,
      SwipeRefreshLayout refreshLayout, TabLayout tabLayout, TopNavbar topNavbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.infoBannersView = infoBannersView;
    this.loading = loading;
    this.navigateToAddReservationButton = navigateToAddReservationButton;
    this.outdatedDataBanner = outdatedDataBanner;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.topNavbar = topNavbar;
    this.viewPager = viewPager;
  }

  /**
   * Returns the last model passed to setViewModel, or null before that or after null was passed.
   */
  @Nullable
  public ReservationListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must assign mViewModel and request a rebind; passing null detaches the views
   * from any model state.
   */
  public abstract void setViewModel(@Nullable ReservationListViewModel viewModel);

  @NonNull
  public static FragmentReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so there are no custom binding adapters to supply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<FragmentReservationListBinding>inflateInternal(inflater, R.layout.fragment_reservation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root parameters aren't resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false is LayoutInflater's standalone inflation.
    return ViewDataBinding.<FragmentReservationListBinding>inflateInternal(inflater, R.layout.fragment_reservation_list, null, false, component);
  }

  /**
   * Binds views that are already inflated instead of creating new ones; the view must come from
   * this layout.
   */
  public static FragmentReservationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this
    // layout's binding.
    return (FragmentReservationListBinding)bind(component, view, R.layout.fragment_reservation_list);
  }
}

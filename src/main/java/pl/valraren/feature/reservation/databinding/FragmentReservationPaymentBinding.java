/*
 * Gives typed access to the reservation payment layout and lets callers create it or attach to it.
 * The constructor stores the layout's views in final fields once; they include the content
 * container, loading animation, payment heading and item list, outdated-data banner, scroll view
 * and top navbar. mViewModel holds the bound ReservationPaymentViewModel. As in the list binding,
 * each overload without a component passes DataBindingUtil's default component to one that takes
 * it, which then inflates or binds R.layout.fragment_reservation_payment. setViewModel is abstract
 * for a subclass to implement.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.payment.ReservationPaymentViewModel;
import pl.valraren.library.design.banner.Banner;
import pl.valraren.library.design.navbar.TopNavbar;

public abstract class FragmentReservationPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView onlinePaymentHeading;

  @NonNull
  public final RecyclerView onlinePaymentItemsRecyclerView;

  @NonNull
  public final Banner outdatedDataBanner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TopNavbar topNavbar;

  @Bindable
  protected ReservationPaymentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources a subclass tracks; the views must be passed
   * already cast to these types.
   */
  protected FragmentReservationPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentContainer, LottieAnimationView loading,
      TextView onlinePaymentHeading, RecyclerView onlinePaymentItemsRecyclerView,
      Banner outdatedDataBanner, NestedScrollView scrollView, TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.loading = loading;
    this.onlinePaymentHeading = onlinePaymentHeading;
    this.onlinePaymentItemsRecyclerView = onlinePaymentItemsRecyclerView;
    this.outdatedDataBanner = outdatedDataBanner;
    this.scrollView = scrollView;
    this.topNavbar = topNavbar;
  }

  /**
   * Returns null until a model is set, or after null is set.
   */
  @Nullable
  public ReservationPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a view update.
   */
  public abstract void setViewModel(@Nullable ReservationPaymentViewModel viewModel);

  @NonNull
  public static FragmentReservationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom binding adapters are passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the returned root
    // stays detached.
    return ViewDataBinding.<FragmentReservationPaymentBinding>inflateInternal(inflater, R.layout.fragment_reservation_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters aren't resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false is LayoutInflater's standalone inflation.
    return ViewDataBinding.<FragmentReservationPaymentBinding>inflateInternal(inflater, R.layout.fragment_reservation_payment, null, false, component);
  }

  public static FragmentReservationPaymentBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating a new one; the view must
    // come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general ViewDataBinding result is cast to this layout's binding type.
    return (FragmentReservationPaymentBinding)bind(component, view, R.layout.fragment_reservation_payment);
  }
}

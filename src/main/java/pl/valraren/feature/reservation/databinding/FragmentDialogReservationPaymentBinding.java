/*
 * Declares the typed binding for the reservation-payment dialog layout. It has public view fields
 * set once in the constructor, a bindable view-model slot whose setter subclasses supply, and
 * static inflate and bind factories tied to R.layout.fragment_dialog_reservation_payment. The two-
 * and one-argument inflate and the one-argument bind pass DataBindingUtil.getDefaultComponent() to
 * their deprecated overloads, which do the actual library call.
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

public abstract class FragmentDialogReservationPaymentBinding extends ViewDataBinding {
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

  /**
   * Read by getViewModel and written only by the subclass's setViewModel, which also marks it
   * dirty.
   */
  @Bindable
  protected ReservationPaymentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views arrive already cast by the subclass.
   */
  protected FragmentDialogReservationPaymentBinding(Object _bindingComponent, View _root,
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
   * Implementations must store the model, mark it dirty and request a rebind for the views to
   * update.
   */
  public abstract void setViewModel(@Nullable ReservationPaymentViewModel viewModel);

  @Nullable
  public ReservationPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogReservationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogReservationPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogReservationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentDialogReservationPaymentBinding>inflateInternal(inflater, R.layout.fragment_dialog_reservation_payment, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogReservationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentDialogReservationPaymentBinding>inflateInternal(inflater, R.layout.fragment_dialog_reservation_payment, null, false, component);
  }

  public static FragmentDialogReservationPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogReservationPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base result to this type.
    return (FragmentDialogReservationPaymentBinding)bind(component, view, R.layout.fragment_dialog_reservation_payment);
  }
}

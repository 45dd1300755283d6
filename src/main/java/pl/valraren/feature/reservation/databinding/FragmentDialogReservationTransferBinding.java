/*
 * Declares the typed binding for the reservation-transfer dialog layout. It exposes the bus route,
 * loading animation and outdated-data banner views as final fields, and holds a bindable
 * ReservationTransferViewModel whose setter is left to a subclass. It also offers inflate and bind
 * factories tied to R.layout.fragment_dialog_reservation_transfer. The non-deprecated factories
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which make the
 * inflateInternal or bind call.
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
import pl.valraren.feature.reservation.details.transfer.ReservationTransferViewModel;
import pl.valraren.library.design.banner.Banner;
import pl.valraren.library.design.busroute.BusRoute;

public abstract class FragmentDialogReservationTransferBinding extends ViewDataBinding {
  @NonNull
  public final BusRoute busRoute;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final Banner outdatedDataBanner;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel.
   */
  @Bindable
  protected ReservationTransferViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * three views arrive already cast.
   */
  protected FragmentDialogReservationTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BusRoute busRoute, LottieAnimationView loading, Banner outdatedDataBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busRoute = busRoute;
    this.loading = loading;
    this.outdatedDataBanner = outdatedDataBanner;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind for the views to
   * update.
   */
  public abstract void setViewModel(@Nullable ReservationTransferViewModel viewModel);

  @Nullable
  public ReservationTransferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogReservationTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogReservationTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogReservationTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentDialogReservationTransferBinding>inflateInternal(inflater, R.layout.fragment_dialog_reservation_transfer, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogReservationTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentDialogReservationTransferBinding>inflateInternal(inflater, R.layout.fragment_dialog_reservation_transfer, null, false, component);
  }

  public static FragmentDialogReservationTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogReservationTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base result to this type.
    return (FragmentDialogReservationTransferBinding)bind(component, view, R.layout.fragment_dialog_reservation_transfer);
  }
}

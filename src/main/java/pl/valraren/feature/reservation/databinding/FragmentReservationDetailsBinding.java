/*
 * Declares the typed view holder for the reservation details layout: twelve non-null view fields,
 * one bindable view-model slot, and static factories that either inflate that layout or bind an
 * existing view to it. The factories without a component argument fill in DataBindingUtil's
 * default component and defer to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass must implement setViewModel,
 * which stores into mViewModel so getViewModel can read it back.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.reservation.details.main.ReservationDetailsViewModel;
import pl.valraren.feature.reservation.view.image.ReservationImageView;
import pl.valraren.feature.reservation.view.infobanners.InfoBannersView;
import pl.valraren.feature.reservation.view.timer.ReservationTimerView;
import pl.valraren.library.design.banner.Banner;
import pl.valraren.library.design.navbar.TopNavbar;

/**
 * Abstract because the work of pushing view-model values into these views belongs to the concrete
 * subclass; this type only exposes the views and the factories.
 */
public abstract class FragmentReservationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final InfoBannersView infoBannersView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final Banner outdatedDataBanner;

  @NonNull
  public final TextView pnrCode;

  @NonNull
  public final TextView reservationHotel;

  @NonNull
  public final ReservationImageView reservationImage;

  @NonNull
  public final TextView reservationLocation;

  @NonNull
  public final TextView reservationNumber;

  @NonNull
  public final FrameLayout reservationTimerContainer;

  @NonNull
  public final ReservationTimerView reservationTimerView;

  @NonNull
  public final TopNavbar topNavbar;

  @Bindable
  protected ReservationDetailsViewModel mViewModel;

  /**
   * Only stores views already found in the inflated hierarchy; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches, and the details subclass
   * passes 1 for its view-state flow.
   */
  protected FragmentReservationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerView, InfoBannersView infoBannersView,
      LottieAnimationView loading, Banner outdatedDataBanner, TextView pnrCode,
      TextView reservationHotel, ReservationImageView reservationImage,
      TextView reservationLocation, TextView reservationNumber, FrameLayout reservationTimerContainer,
      ReservationTimerView reservationTimerView, TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.infoBannersView = infoBannersView;
    this.loading = loading;
    this.outdatedDataBanner = outdatedDataBanner;
    this.pnrCode = pnrCode;
    this.reservationHotel = reservationHotel;
    this.reservationImage = reservationImage;
    this.reservationLocation = reservationLocation;
    this.reservationNumber = reservationNumber;
    this.reservationTimerContainer = reservationTimerContainer;
    this.reservationTimerView = reservationTimerView;
    this.topNavbar = topNavbar;
  }

  /**
   * Abstract so the implementation can also raise its dirty flag and schedule a rebind, not just
   * store the value; passing null clears the model, and the next pass falls back to default
   * values.
   */
  public abstract void setViewModel(@Nullable ReservationDetailsViewModel viewModel);

  @Nullable
  public ReservationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned binding's root view itself.
   */
  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentReservationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the reservation details layout id so ViewDataBinding can pick the matching concrete
    // binding for the inflated view.
    return ViewDataBinding.<FragmentReservationDetailsBinding>inflateInternal(inflater, pl.valraren.feature.reservation.R.layout.fragment_reservation_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return ViewDataBinding.<FragmentReservationDetailsBinding>inflateInternal(inflater, pl.valraren.feature.reservation.R.layout.fragment_reservation_details, null, false, component);
  }

  @Deprecated
  public static FragmentReservationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentReservationDetailsBinding)bind(component, view, pl.valraren.feature.reservation.R.layout.fragment_reservation_details);
  }
}

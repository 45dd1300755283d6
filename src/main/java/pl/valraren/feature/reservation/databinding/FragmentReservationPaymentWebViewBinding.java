/*
 * Declares the web view payment screen's binding: it exposes the loading animation and the
 * WebView, holds a bindable view model slot and offers static factories that inflate or bind
 * fragment_reservation_payment_web_view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work, and a subclass must implement
 * setViewModel.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.payment.webview.ReservationPaymentWebViewViewModel;

public abstract class FragmentReservationPaymentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected ReservationPaymentWebViewViewModel mViewModel;

  protected FragmentReservationPaymentWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loading, WebView webView) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.webView = webView;
  }

  public abstract void setViewModel(
      @Nullable ReservationPaymentWebViewViewModel viewModel);

  @Nullable
  public ReservationPaymentWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReservationPaymentWebViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationPaymentWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationPaymentWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentReservationPaymentWebViewBinding>inflateInternal(inflater,
        R.layout.fragment_reservation_payment_web_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReservationPaymentWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationPaymentWebViewBinding>inflateInternal(inflater, R.layout.fragment_reservation_payment_web_view, root, attachToRoot, component);
  }

  public static FragmentReservationPaymentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationPaymentWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_reservation_payment_web_view layout for the cast to
    // hold.
    return (FragmentReservationPaymentWebViewBinding)bind(component, view, R.layout.fragment_reservation_payment_web_view);
  }
}

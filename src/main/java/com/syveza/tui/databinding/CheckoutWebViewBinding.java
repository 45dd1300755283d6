/*
 * Holds typed references to the nine views of R.layout.checkout_web_view for code that drives a
 * checkout page. Every inflate and bind overload ends in the data-binding library's
 * inflateInternal or bind with that layout id. The library returns the concrete subclass instance,
 * whose call to the protected constructor fills these fields. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so callers can use them instead of the
 * deprecated ones.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.general.CheckoutArrowButton;

/**
 * Checkout web view.
 */
public abstract class CheckoutWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CheckoutArrowButton checkoutButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  protected CheckoutWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, FrameLayout frameLayout, CheckoutArrowButton checkoutButton,
      ImageView iconView, ImageView logoView, ProgressBar progressBar, ImageView closeView,
      Toolbar toolbar, TextView titleView) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields. The super call comes
    // first, so the view fields are still null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.frameLayout = frameLayout;
    this.checkoutButton = checkoutButton;
    this.iconView = iconView;
    this.logoView = logoView;
    this.progressBar = progressBar;
    this.closeView = closeView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @NonNull
  public static CheckoutWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with a null parent and no attaching, so the caller
    // must place getRoot() in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With false and a non-null
    // parent, parent still supplies the root's layout params.
    return ViewDataBinding.<CheckoutWebViewBinding>inflateInternal(inflater, R.layout.checkout_web_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CheckoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutWebViewBinding>inflateInternal(inflater, R.layout.checkout_web_view, null, false, component);
  }

  public static CheckoutWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.checkout_web_view, because the library picks
    // the concrete binding class by that layout id before the cast.
    return (CheckoutWebViewBinding)bind(component, view, R.layout.checkout_web_view);
  }
}

/*
 * Binds the web_progress layout, keeping references to its ProgressBar and WebView, with no
 * bindable variables. The one- and three-argument inflate forms supply the default binding
 * component, and all inflate paths go through inflateInternal with this layout id. bind wraps a
 * view that is already inflated in the same way.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

/**
 * The Class WebProgressBinding.
 *
 * Data binder for web view with progress bar
 */
public abstract class WebProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webview;

  /**
   * Only stores the two views passed in by a subclass; _localFieldCount goes to the base class.
   */
  protected WebProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webview = webview;
  }

  @NonNull
  public static WebProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebProgressBinding>inflateInternal(inflater, R.layout.web_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebProgressBinding>inflateInternal(inflater, R.layout.web_progress, null, false, component);
  }

  public static WebProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from web_progress.
    return (WebProgressBinding)bind(component, view, R.layout.web_progress);
  }
}

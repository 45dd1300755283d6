/*
 * Holds the ProgressBar and WebView of the progress_web_view layout as data-binding fields, with
 * no bindable variables. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with that layout's ID. The short forms supply DataBindingUtil's default component, and
 * the concrete object returned comes from data binding's mapping for the layout.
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

public abstract class ProgressWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  protected ProgressWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    // _localFieldCount is forwarded to ViewDataBinding along with the root and component; this
    // class adds only the two view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ProgressWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root; either way the result is
    // the binding for R.layout.progress_web_view.
    return ViewDataBinding.<ProgressWebViewBinding>inflateInternal(inflater, R.layout.progress_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgressWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressWebViewBinding>inflateInternal(inflater, R.layout.progress_web_view, null, false, component);
  }

  public static ProgressWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.progress_web_view.
    return (ProgressWebViewBinding)bind(component, view, R.layout.progress_web_view);
  }
}

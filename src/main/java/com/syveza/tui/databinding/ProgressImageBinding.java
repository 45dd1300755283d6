/*
 * Declares the data-binding type for the progress_image layout, exposing its one
 * ProgressImageViewLayout to subclasses and callers. Every factory method resolves the concrete
 * binding through ViewDataBinding for R.layout.progress_image. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one explicitly.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.images.ProgressImageViewLayout;

public abstract class ProgressImageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressImageViewLayout progressImage;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the concrete
   * subclass tracks.
   */
  protected ProgressImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressImageViewLayout progressImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressImage = progressImage;
  }

  @NonNull
  public static ProgressImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ProgressImageBinding>inflateInternal(inflater, R.layout.progress_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProgressImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressImageBinding>inflateInternal(inflater, R.layout.progress_image, null, false, component);
  }

  public static ProgressImageBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id; the cast relies on that layout's binding
    // being a ProgressImageBinding.
    return (ProgressImageBinding)bind(component, view, R.layout.progress_image);
  }
}

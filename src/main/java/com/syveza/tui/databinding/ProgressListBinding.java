/*
 * Abstract data-binding base for the progressList layout, exposing its ProgressView and
 * RecyclerView as final fields set through the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the progressList layout, and bind delegates to
 * ViewDataBinding's bind with the same layout; overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

public abstract class ProgressListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView progressView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached with no parent, unlike the three-argument form, which can
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ProgressListBinding>inflateInternal(inflater, R.layout.progressList, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressListBinding>inflateInternal(inflater, R.layout.progressList, null, false, component);
  }

  public static ProgressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding implementation to create for
    // view; the result is cast to this type.
    return (ProgressListBinding)bind(component, view, R.layout.progressList);
  }
}

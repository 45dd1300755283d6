/*
 * Holds typed references to the views of the arrow_progress layout. It creates them either by
 * inflating that layout or by binding a view that is already inflated. Each inflate or bind
 * overload without a component argument passes DataBindingUtil's default binding component to the
 * overload that takes one. All paths therefore end in the ViewDataBinding helpers with the same
 * layout resource.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.progress.ProgressView;

public abstract class ArrowProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ArrowButton arrowButton;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView subtitleView;

  /**
   * A concrete subclass supplies the six views after it maps them from the inflated tree. The
   * constructor only stores them, so each field refers to one view for the binding's whole
   * lifetime.
   */
  protected ArrowProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView titleView, Button actionButton,
      ArrowButton arrowButton, ProgressView progressView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.arrowButton = arrowButton;
    this.progressView = progressView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static ArrowProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArrowProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrowProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource is fixed here, so the returned binding always matches arrow_progress
    // whatever the caller passes.
    return ViewDataBinding.<ArrowProgressBinding>inflateInternal(inflater, R.layout.arrow_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArrowProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the returned tree is detached and gets no layout
    // params from a parent. The caller must add it to a hierarchy itself.
    return ViewDataBinding.<ArrowProgressBinding>inflateInternal(inflater, R.layout.arrow_progress, null, false, component);
  }

  public static ArrowProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArrowProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the arrow_progress layout id, and this
    // line narrows it to this type. The view passed in should be the root of that layout.
    return (ArrowProgressBinding)bind(component, view, R.layout.arrow_progress);
  }
}

/*
 * Declares the data-binding base type for the arrow_linear layout, exposing its arrow button and
 * linear layout as fields. Every inflate and bind overload funnels into ViewDataBinding with that
 * layout ID. The overloads without a component argument supply DataBindingUtil's default
 * component, so callers normally need only the short forms.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public abstract class ArrowLinearBinding extends ViewDataBinding {
  @NonNull
  public final ArrowButton arrowButton;

  @NonNull
  public final LinearLayout layout;

  /**
   * Passes the binding component, root and count of observed local fields to ViewDataBinding; the
   * two views are stored as given, with no lookup here.
   */
  protected ArrowLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowButton arrowButton, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowButton = arrowButton;
    this.layout = layout;
  }

  @NonNull
  public static ArrowLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArrowLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArrowLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ArrowLinearBinding>inflateInternal(inflater, R.layout.arrow_linear, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ArrowLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArrowLinearBinding>inflateInternal(inflater, R.layout.arrow_linear, null, false, component);
  }

  public static ArrowLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArrowLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding binds the existing view using the arrow_linear layout ID; the result is cast
    // to this base type.
    return (ArrowLinearBinding)bind(component, view, R.layout.arrow_linear);
  }
}

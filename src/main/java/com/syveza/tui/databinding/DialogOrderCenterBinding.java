/*
 * Abstract data-binding base for the dialog_order_center layout, declaring no view fields and no
 * variables. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that take it. Those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The subclass supplies the actual binding behaviour.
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

/**
 * Data binding for the order center dialog; the dialog finds its views itself.
 */
public abstract class DialogOrderCenterBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because it
   * observes nothing.
   */
  protected DialogOrderCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderCenterBinding>inflateInternal(inflater, R.layout.dialog_order_center, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<DialogOrderCenterBinding>inflateInternal(inflater, R.layout.dialog_order_center, null, false, component);
  }

  public static DialogOrderCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that the library creates for this layout id.
    return (DialogOrderCenterBinding)bind(component, view, R.layout.dialog_order_center);
  }
}

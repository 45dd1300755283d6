/*
 * Wraps the auto_hide_text layout in a data-binding object that exposes its single
 * AutoHideTextView and a bindable enabled flag. Every inflate overload ends in inflateInternal
 * with that layout id, and each bind overload ends in the base bind lookup. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.app.components.common.AutoHideTextView;

public abstract class AutoHideTextBinding extends ViewDataBinding {
  @NonNull
  public final AutoHideTextView autoHideText;

  /**
   * Marked bindable so the binding system can track it. It is protected so the concrete subclass
   * can write it from setEnabled, while isEnabled only reads it back.
   */
  @Bindable
  protected boolean enabled;

  protected AutoHideTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoHideTextView autoHideText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoHideText = autoHideText;
  }

  public abstract void setEnabled(boolean enabled);

  public boolean isEnabled() {
    return this.enabled;
  }

  @NonNull
  public static AutoHideTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutoHideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoHideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AutoHideTextBinding>inflateInternal(inflater, R.layout.auto_hide_text, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AutoHideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment mean the returned root has no container, and the caller must
    // add it.
    return ViewDataBinding.<AutoHideTextBinding>inflateInternal(inflater, R.layout.auto_hide_text, null, false, component);
  }

  public static AutoHideTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoHideTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from auto_hide_text, since the lookup is keyed on
    // that layout id.
    return (AutoHideTextBinding)bind(component, view, R.layout.auto_hide_text);
  }
}

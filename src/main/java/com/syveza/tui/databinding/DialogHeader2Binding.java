/*
 * Declares the data-binding base type for the dialog_header_2 layout, exposing an arrow button, a
 * dialog header and a linear layout. Inflation and binding are handed to ViewDataBinding with that
 * layout ID. Overloads without a component use DataBindingUtil's default one, while the deprecated
 * forms accept an explicit component.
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
import pl.valraren.library.design.dialog.DialogHeader;

public abstract class DialogHeader2Binding extends ViewDataBinding {
  @NonNull
  public final ArrowButton arrowButton;

  @NonNull
  public final DialogHeader dialogHeader;

  @NonNull
  public final LinearLayout layout;

  protected DialogHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowButton arrowButton, DialogHeader dialogHeader, LinearLayout layout) {
    // The views arrive already located; this constructor only records them after initialising the
    // ViewDataBinding state.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowButton = arrowButton;
    this.dialogHeader = dialogHeader;
    this.layout = layout;
  }

  @NonNull
  public static DialogHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded unchanged, so attaching is handled inside ViewDataBinding's
    // inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogHeader2Binding>inflateInternal(inflater, R.layout.dialog_header_2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated header is created detached.
    return ViewDataBinding.<DialogHeader2Binding>inflateInternal(inflater, R.layout.dialog_header_2, null, false, component);
  }

  public static DialogHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeader2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the existing view against the dialog_header_2 layout ID, and the result is
    // cast to this type.
    return (DialogHeader2Binding)bind(component, view, R.layout.dialog_header_2);
  }
}

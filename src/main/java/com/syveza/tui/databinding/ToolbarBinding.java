/*
 * Declares the data-binding class for the toolbar layout, exposing its frame, content layout,
 * progress view, toolbar and title. Each inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with the toolbar layout id. The overloads without a component use the
 * default component from DataBindingUtil. The concrete subclass is resolved by the data-binding
 * library from that layout id.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is forwarded to the base class, which sizes its tracking of observable fields
   * from it.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout contentLayout, ProgressView progressView,
      Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is a detached root with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and it is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the toolbar layout and returns the binding the library maps to that
    // layout id.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbarLayout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbarLayout, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping the toolbar layout id to a subclass of this type.
    return (ToolbarBinding) ViewDataBinding.bind(component, view, R.layout.toolbarLayout);
  }
}

/*
 * Declares the data-binding type for the toolbar_content layout, exposing its content and footer
 * frames, body layout, toolbar, title and divider. The factory methods are named inflate2 and,
 * with bind, all resolve the concrete binding through ViewDataBinding for
 * R.layout.toolbar_content. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take an
 * explicit component.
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

public abstract class ToolbarContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View dividerView;

  /**
   * _localFieldCount is passed to ViewDataBinding as the count of observable fields the concrete
   * subclass watches.
   */
  protected ToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout footerFrame, LinearLayout bodyLayout, Toolbar toolbar,
      TextView titleView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
    this.bodyLayout = bodyLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ToolbarContentBinding inflate2(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate2(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarContentBinding inflate2(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot are passed through unchanged.
    return inflate2(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentBinding inflate2(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates toolbar_content and returns the binding made for it; when
    // attachToRoot is true the layout is added to root as LayoutInflater.inflate does.
    return ViewDataBinding.<ToolbarContentBinding>inflateInternal(inflater, R.layout.toolbar_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarContentBinding inflate2(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarContentBinding>inflateInternal(inflater, R.layout.toolbar_content, null, false, component);
  }

  public static ToolbarContentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view under the toolbar_content layout id; the cast depends on that
    // binding being a ToolbarContentBinding.
    return (ToolbarContentBinding)bind(component, view, R.layout.toolbar_content);
  }
}

/*
 * Binds the toolbar_layout layout and holds final references to its app bar, top and bottom rows,
 * progress view, content container, toolbar and title text. It declares no bindable variables, so
 * it only supplies views and the inflate and bind entry points. The one- and three-argument
 * inflate forms add the default binding component and end in inflateInternal for this layout. The
 * bind forms do the same for a view that is already inflated.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

/**
 * The Class ToolbarLayoutBinding.
 *
 * Data binder for toolbar layout
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout toolbarLayoutTop;

  @NonNull
  public final LinearLayout toolbarLayoutBottom;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * A subclass passes in views it has already located, and the constructor only stores them;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout toolbarLayoutTop, LinearLayout toolbarLayoutBottom,
      ProgressView progress, LinearLayout container, Toolbar toolbar, TextView toolbarTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbarLayoutTop = toolbarLayoutTop;
    this.toolbarLayoutBottom = toolbarLayoutBottom;
    this.progress = progress;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarTitleText = toolbarTitleText;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the toolbar_layout id.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
  }

  public static ToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar_layout.
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}

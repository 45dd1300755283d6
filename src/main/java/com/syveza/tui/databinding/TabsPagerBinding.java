/*
 * Abstract data binding for the tabsPager layout, exposing its TabLayout and ViewPager. Factories
 * either bind an existing view through ViewDataBinding.bind or inflate a new one through
 * inflateInternal, always with the tabsPager layout id, and cast the result to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), so fromView,
 * fromInflater and fromInflaterAttach differ from their component-taking variants only in that
 * argument.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.syveza.tui.R;

public abstract class TabsPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager pager;

  /**
   * Stores the tabs and pager as given; nothing here connects the TabLayout to the ViewPager.
   */
  protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.pager = pager;
  }

  public static TabsPagerBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static TabsPagerBinding fromViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (TabsPagerBinding) bind(component, view, R.layout.tabsPager);
  }

  @NonNull
  public static TabsPagerBinding fromInflater(@NonNull LayoutInflater inflater) {
    // Routes through fromInflaterNoParent, so the view is inflated with no parent and left
    // unattached.
    return fromInflaterNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabsPagerBinding fromInflaterAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return fromInflaterWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public static TabsPagerBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed on to the inflation, so with a non-null parent and true the new
    // root is added to parent.
    return (TabsPagerBinding) inflateInternal(inflater, R.layout.tabsPager, parent, attachToParent, component);
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public static TabsPagerBinding fromInflaterNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TabsPagerBinding) inflateInternal(inflater, R.layout.tabsPager, null, false, component);
  }
}

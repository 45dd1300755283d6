/*
 * Abstract data binding for the toolbarTabs layout that exposes five child views, each passed in
 * by a subclass constructor and stored in a final public field. All factories bind or inflate with
 * the toolbarTabs layout id and cast what ViewDataBinding returns to this type. The ones without a
 * component argument fill it with DataBindingUtil.getDefaultComponent(). fromInflater reaches
 * inflateInternal through fromInflaterNoParent, passing no parent and no attach, while
 * fromInflaterAttach goes through fromInflaterWithComponent.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

public abstract class ToolbarTabsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager pager;

  /**
   * Subclasses must pass the views in this parameter order; each is stored unchanged, and
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields.
   */
  protected ToolbarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView progressView, TabLayout tabs, Toolbar toolbar, TextView title, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.title = title;
    this.pager = pager;
  }

  public static ToolbarTabsBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ToolbarTabsBinding fromViewWithComponent(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class for the view from the toolbarTabs layout id; the cast assumes
    // that class extends ToolbarTabsBinding.
    return (ToolbarTabsBinding) bind(component, view, R.layout.toolbarTabs);
  }

  @NonNull
  public static ToolbarTabsBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarTabsBinding fromInflaterAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return fromInflaterWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public static ToolbarTabsBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ToolbarTabsBinding) inflateInternal(inflater, R.layout.toolbarTabs, parent, attachToParent, component);
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public static ToolbarTabsBinding fromInflaterNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach false, so the root view is returned detached.
    return (ToolbarTabsBinding) inflateInternal(inflater, R.layout.toolbarTabs, null, false, component);
  }
}

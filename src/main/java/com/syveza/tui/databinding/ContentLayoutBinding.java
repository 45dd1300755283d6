/*
 * Abstract data binding for `R.layout.content_layout` that exposes its divider, content, footer
 * and header views as public fields. Every `inflate` and `bind` overload ends in
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with this layout id. When the caller
 * gives no component, the overload fills in `DataBindingUtil`'s default. The returned object is
 * cast to this type, so the data binding library must map `content_layout` to a subclass of it.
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

public abstract class ContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * `_localFieldCount` goes to `ViewDataBinding` as the number of observed field slots the
   * subclass uses. The four views are stored as given, with no null check despite their
   * annotations.
   */
  protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, View dividerView, LinearLayout footerLayout,
      LinearLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `attachToRoot` is passed through: true adds the inflated root to `root`, while false with a
    // non-null `root` only uses it for layout params.
    return ViewDataBinding.<ContentLayoutBinding>inflateInternal(inflater, R.layout.content_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the inflated root comes back detached.
    return ViewDataBinding.<ContentLayoutBinding>inflateInternal(inflater, R.layout.content_layout, null, false, component);
  }

  public static ContentLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from `content_layout`, the layout id passed alongside
    // it.
    return (ContentLayoutBinding)bind(component, view, R.layout.content_layout);
  }
}

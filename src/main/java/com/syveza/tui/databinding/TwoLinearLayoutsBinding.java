/*
 * Abstract data binding for the twoLinearLayouts layout, exposing two LinearLayout fields whose
 * values come from a subclass constructor. Each factory resolves to ViewDataBinding.bind for an
 * existing view or to inflateInternal for a fresh inflation, both keyed by the twoLinearLayouts
 * layout id, and casts the result. Variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and fromInflater forwards to fromInflaterNoParent with a
 * null parent.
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

public abstract class TwoLinearLayoutsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Stores the two layouts as passed; in TwoLinearLayoutsImpl, firstLayout is the view with id
   * innerLayout and secondLayout is the root.
   */
  protected TwoLinearLayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  public static TwoLinearLayoutsBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static TwoLinearLayoutsBinding fromViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding class chosen for this layout id extends
    // TwoLinearLayoutsBinding.
    return (TwoLinearLayoutsBinding) bind(component, view, R.layout.twoLinearLayouts);
  }

  @NonNull
  public static TwoLinearLayoutsBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoLinearLayoutsBinding fromInflaterAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return fromInflaterWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public static TwoLinearLayoutsBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent through to inflateInternal together with the component, so
    // layout parameters come from parent when it is non-null.
    return (TwoLinearLayoutsBinding) inflateInternal(inflater, R.layout.twoLinearLayouts, parent, attachToParent, component);
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public static TwoLinearLayoutsBinding fromInflaterNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TwoLinearLayoutsBinding) inflateInternal(inflater, R.layout.twoLinearLayouts, null, false, component);
  }
}

package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syveza.tui.R;

/**
 * Abstract data binding that wraps a single RecyclerView, backed by the recyclerList layout.
 */
public abstract class RecyclerViewBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static RecyclerViewBinding2 fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static RecyclerViewBinding2 fromViewWithComponent(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from recyclerList. Other layouts fail the cast.
    return (RecyclerViewBinding2) bind(component, view, R.layout.recyclerList);
  }

  @NonNull
  public static RecyclerViewBinding2 fromInflater(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are dropped.
    return fromInflaterNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerViewBinding2 fromInflaterAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component.
    return fromInflaterWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public static RecyclerViewBinding2 fromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, parent must be non-null, and the root is attached to it.
    return (RecyclerViewBinding2) inflateInternal(inflater, R.layout.recyclerList, parent, attachToParent, component);
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public static RecyclerViewBinding2 fromInflaterNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation that is never attached.
    return (RecyclerViewBinding2) inflateInternal(inflater, R.layout.recyclerList, null, false, component);
  }
}

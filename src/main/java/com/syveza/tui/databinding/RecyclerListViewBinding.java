/*
 * Abstract data binding for the recyclerList layout, exposing its RecyclerView. Each factory ends
 * in one of two ViewDataBinding helpers, bind for an existing view or inflateInternal for a new
 * one, and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and fromInflater goes through fromInflaterNoParent with
 * no parent and no attach.
 */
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

public abstract class RecyclerListViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses supply the RecyclerView already located in the root; _localFieldCount is handed to
   * ViewDataBinding as the number of observed local fields.
   */
  protected RecyclerListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static RecyclerListViewBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static RecyclerListViewBinding fromViewWithComponent(@NonNull View view, @Nullable Object component) {
    // bind uses the given layout id to choose the binding class for the view; the result is then
    // cast to this type.
    return (RecyclerListViewBinding) bind(component, view, R.layout.recyclerList);
  }

  @NonNull
  public static RecyclerListViewBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerListViewBinding fromInflaterAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return fromInflaterWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public static RecyclerListViewBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (RecyclerListViewBinding) inflateInternal(inflater, R.layout.recyclerList, parent, attachToParent, component);
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public static RecyclerListViewBinding fromInflaterNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as fromInflaterWithComponent with a null parent and attach false, so the root's layout
    // parameters are not built from any parent.
    return (RecyclerListViewBinding) inflateInternal(inflater, R.layout.recyclerList, null, false, component);
  }
}

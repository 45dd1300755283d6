/*
 * Declares the data-binding type for the recycler progress layout, giving typed access to a
 * RecyclerView, a TextView and a ProgressView. Every inflate and bind overload funnels into
 * ViewDataBinding with the recycler_progress layout id. The non-deprecated overloads supply
 * DataBindingUtil's default component. Because the class is abstract, the object these methods
 * return is always an instance of a concrete subclass.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

public abstract class RecyclerProgressBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ProgressView progressView;

  /**
   * Subclasses pass in the views already located for this layout; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected RecyclerProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView, ProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.progressView = progressView;
  }

  @NonNull
  public static RecyclerProgressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so both paths build
    // the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerProgressBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerProgressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded, so when attachToRoot is true the inflated layout is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerProgressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the layout is inflated standalone.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_progress, null, false, component);
  }

  public static RecyclerProgressBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerProgressBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from recycler_progress, because the binding is
    // looked up by that layout id.
    return (RecyclerProgressBinding2)bind(component, view, R.layout.recycler_progress);
  }
}

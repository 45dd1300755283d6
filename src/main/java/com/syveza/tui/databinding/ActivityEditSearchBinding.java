/*
 * Gives typed access to the views of the activity_edit_search layout through its one field,
 * fragmentContainer. The overloads without a component fill in DataBindingUtil's default component
 * and pass it to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding,
 * which builds the concrete binding. Generated subclasses supply the field through the protected
 * constructor.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

/**
 * Data binding for the edit search screen; the fragments are placed in fragment_container.
 */
public abstract class ActivityEditSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Subclasses pass the container view they already looked up. _localFieldCount is the number of
   * observed fields the base class should track.
   */
  protected ActivityEditSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityEditSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component, so most callers never touch the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; with a null root, inflation gets no
    // parent layout params.
    return ViewDataBinding.<ActivityEditSearchBinding>inflateInternal(inflater, R.layout.activity_edit_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<ActivityEditSearchBinding>inflateInternal(inflater, R.layout.activity_edit_search, null, false, component);
  }

  public static ActivityEditSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts the result to
    // this type.
    return (ActivityEditSearchBinding)bind(component, view, R.layout.activity_edit_search);
  }
}

/*
 * Abstract data binding for fragment_reservation_layout that exposes a RecyclerView and a
 * ProgressView, both handed in by the subclass constructor. Every inflate and bind overload passes
 * the layout id to ViewDataBinding's inflateInternal or bind. The forms without a component use
 * DataBindingUtil's default one, and the runtime returns the concrete subclass that fills both
 * fields.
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

import pl.valraren.library.design.progress.ProgressView;

/**
 * Data binding for a reservation tab that shows a list with a progress view over it.
 */
public abstract class FragmentReservationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressView progressView;

  /**
   * The subclass passes the views it mapped; they are assigned once and never reassigned.
   */
  protected FragmentReservationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      ProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.progressView = progressView;
  }

  @NonNull
  public static FragmentReservationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A true attachToRoot adds the inflated view to root; false leaves it for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationLayoutBinding>inflateInternal(inflater, R.layout.fragment_reservation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentReservationLayoutBinding>inflateInternal(inflater, R.layout.fragment_reservation_layout, null, false, component);
  }

  public static FragmentReservationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it, so the view must be this layout's root.
    return (FragmentReservationLayoutBinding)bind(component, view, R.layout.fragment_reservation_layout);
  }
}

/*
 * Gives inflate and bind entry points for the fragment_reservation_change_confirm layout. The
 * overloads without a component parameter add DataBindingUtil's default component and call the
 * deprecated overloads, which do the work through ViewDataBinding. No view fields are declared, so
 * callers get only what ViewDataBinding itself offers, such as getRoot.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

/**
 * Data binding for the change confirmation screen; the fragment finds its views itself.
 */
public abstract class ReservationChangeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its observer slots for observable
   * fields from it.
   */
  protected ReservationChangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReservationChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params when attachToRoot is false; with true the inflated view is
    // also added to root.
    return ViewDataBinding.<ReservationChangeBinding>inflateInternal(inflater, R.layout.fragment_reservation_change_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReservationChangeBinding>inflateInternal(inflater, R.layout.fragment_reservation_change_confirm, null, false, component);
  }

  public static ReservationChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the layout id tells the data binding mapper which
    // generated class to build for it.
    return (ReservationChangeBinding)bind(component, view, R.layout.fragment_reservation_change_confirm);
  }
}

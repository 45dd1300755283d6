/*
 * Data binding for the fragment_payment_information layout, carrying one bindable
 * StatusListViewModel. Callers get an instance from an inflate or bind overload. Each of these
 * resolves to ViewDataBinding with that layout id. The caller then hands the instance a view model
 * through setViewModel.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.app.base.StatusListViewModel;

/**
 * Data binding for the payment information screen; the layout reads the status list view model.
 */
public abstract class PaymentInfoBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; it stays null until setViewModel has been called.
   */
  @Bindable
  protected StatusListViewModel mViewModel;

  public abstract void setViewModel(@Nullable StatusListViewModel viewModel);

  @Nullable
  public StatusListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This class declares no view fields, so only the binding component, the root and the
   * observed-field count go to the base class.
   */
  protected PaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_payment_information, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return ViewDataBinding.<PaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_payment_information, null, false, component);
  }

  public static PaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result to this type.
    return (PaymentInfoBinding)bind(component, view, R.layout.fragment_payment_information);
  }
}

/*
 * Gives typed access to a bank-transfer details view, a text view and three linear layouts from
 * the bank_transfer_status layout, plus a bindable StatusListViewModel slot. The static inflate
 * and bind overloads are the entry points. The shorter ones fill in DataBindingUtil's default
 * component and fall through to the component-taking forms, which pass the layout ID to
 * ViewDataBinding's own inflate or bind. Storing the view model is left to subclasses through the
 * abstract setViewModel; getViewModel only reads the protected field.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.dashboard.BankTransferDetailsView;

import pl.valraren.app.base.StatusListViewModel;

public abstract class BankTransferStatusBinding extends ViewDataBinding {
  @NonNull
  public final BankTransferDetailsView bankTransferDetails;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout textViewContainer;

  @NonNull
  public final LinearLayout bankTransferDetailsContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected StatusListViewModel mViewModel;

  protected BankTransferStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BankTransferDetailsView bankTransferDetails, TextView textView, LinearLayout textViewContainer,
      LinearLayout bankTransferDetailsContainer, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankTransferDetails = bankTransferDetails;
    this.textView = textView;
    this.textViewContainer = textViewContainer;
    this.bankTransferDetailsContainer = bankTransferDetailsContainer;
    this.linearLayout = linearLayout;
  }

  public abstract void setViewModel(@Nullable StatusListViewModel viewModel);

  @Nullable
  public StatusListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BankTransferStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component form with a null parent and no attach, so the returned views are
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankTransferStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankTransferStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bank_transfer_status and returns the binding that data
    // binding associates with that layout; attachToRoot decides whether the new views are added to
    // root.
    return ViewDataBinding.<BankTransferStatusBinding>inflateInternal(inflater, R.layout.bank_transfer_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BankTransferStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means layout params are not resolved against any container until the caller
    // attaches the view.
    return ViewDataBinding.<BankTransferStatusBinding>inflateInternal(inflater, R.layout.bank_transfer_status, null, false, component);
  }

  public static BankTransferStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankTransferStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for
    // R.layout.bank_transfer_status, so view must come from that layout.
    return (BankTransferStatusBinding)bind(component, view, R.layout.bank_transfer_status);
  }
}

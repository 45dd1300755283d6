/*
 * Abstract binding for the bank transfer payment layout. It exposes nine views as final fields and
 * holds a bindable BankTransferUiModel whose setter a subclass provides. The static inflate and
 * bind overloads all end in inflateInternal or ViewDataBinding.bind with
 * R.layout.reservation_payment_bank_transfer. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.payment.model.BankTransferUiModel;
import pl.valraren.library.design.list.ListItem;

public abstract class ReservationPaymentBankTransferBinding extends ViewDataBinding {
  @NonNull
  public final ListItem bankTransferAccountNumberListItem;

  @NonNull
  public final ListItem bankTransferAddressListItem;

  @NonNull
  public final ListItem bankTransferAmountListItem;

  @NonNull
  public final TextView bankTransferHeading;

  @NonNull
  public final TextView bankTransferHelperTextView;

  @NonNull
  public final MaterialButton bankTransferShareButton;

  @NonNull
  public final View paymentMethodEndDivider;

  @NonNull
  public final TextView paymentMethodHelperTextView;

  @NonNull
  public final View paymentMethodStartDivider;

  /**
   * Backing field for the bindable property. Subclass setters assign it and then call
   * notifyPropertyChanged.
   */
  @Bindable
  protected BankTransferUiModel mBankTransferUiModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass watches. The view
   * arguments are stored as given, in the same order the subclass passes them.
   */
  protected ReservationPaymentBankTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItem bankTransferAccountNumberListItem,
      ListItem bankTransferAddressListItem, ListItem bankTransferAmountListItem,
      TextView bankTransferHeading, TextView bankTransferHelperTextView,
      MaterialButton bankTransferShareButton, View paymentMethodEndDivider,
      TextView paymentMethodHelperTextView, View paymentMethodStartDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankTransferAccountNumberListItem = bankTransferAccountNumberListItem;
    this.bankTransferAddressListItem = bankTransferAddressListItem;
    this.bankTransferAmountListItem = bankTransferAmountListItem;
    this.bankTransferHeading = bankTransferHeading;
    this.bankTransferHelperTextView = bankTransferHelperTextView;
    this.bankTransferShareButton = bankTransferShareButton;
    this.paymentMethodEndDivider = paymentMethodEndDivider;
    this.paymentMethodHelperTextView = paymentMethodHelperTextView;
    this.paymentMethodStartDivider = paymentMethodStartDivider;
  }

  /**
   * Returns the model most recently set, or null before any set.
   */
  @Nullable
  public BankTransferUiModel getBankTransferUiModel() {
    return mBankTransferUiModel;
  }

  public abstract void setBankTransferUiModel(@Nullable BankTransferUiModel bankTransferUiModel);

  @NonNull
  public static ReservationPaymentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReservationPaymentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding framework and returns it as
    // this type.
    return ViewDataBinding.<ReservationPaymentBankTransferBinding>inflateInternal(inflater, R.layout.reservation_payment_bank_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationPaymentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReservationPaymentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the view is created detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ReservationPaymentBankTransferBinding>inflateInternal(inflater, R.layout.reservation_payment_bank_transfer, null, false, component);
  }

  /**
   * Expects a view that was inflated from reservation_payment_bank_transfer.
   */
  public static ReservationPaymentBankTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReservationPaymentBankTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result to this binding type.
    return (ReservationPaymentBankTransferBinding)bind(component, view, R.layout.reservation_payment_bank_transfer);
  }
}

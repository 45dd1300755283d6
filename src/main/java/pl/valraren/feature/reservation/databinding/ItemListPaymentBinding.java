/*
 * Declares the typed binding for the item_list_payment layout. It exposes the spacer, the root
 * layout, the payment button and two list items, and holds the bindable payment model. It also
 * provides static inflate and bind factories that resolve to inflateInternal or bind with
 * R.layout.item_list_payment. The overloads without a component pass DataBindingUtil's default
 * component, and the model setter is left abstract.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.payment.model.ReservationPaymentUiModel;
import pl.valraren.library.design.list.ListItem;

public abstract class ItemListPaymentBinding extends ViewDataBinding {

  @NonNull
  public final View bottomSpace;

  /**
   * Despite its name, this is the root LinearLayout of the payment row (bindings[0] in the
   * implementation).
   */
  @NonNull
  public final LinearLayout hotelListItem;

  /**
   * The only view in this layout that receives a click listener; its text and visibility come from
   * the model.
   */
  @NonNull
  public final MaterialButton paymentButton;

  /**
   * Shows the title, which is supplied as a string resource id.
   */
  @NonNull
  public final ListItem paymentHeadingItem;

  /**
   * Carries the badge (label, label colour and background tint), the date helper text and the
   * value label.
   */
  @NonNull
  public final ListItem paymentValueItem;

  /**
   * Holds the model last passed to the setter; it stays null until a model is set.
   */
  @Bindable
  protected ReservationPaymentUiModel mReservationPaymentUiModel;

  protected ItemListPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpace, LinearLayout hotelListItem, MaterialButton paymentButton,
      ListItem paymentHeadingItem, ListItem paymentValueItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.hotelListItem = hotelListItem;
    this.paymentButton = paymentButton;
    this.paymentHeadingItem = paymentHeadingItem;
    this.paymentValueItem = paymentValueItem;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers and schedules a
   * rebind.
   */
  public abstract void setReservationPaymentUiModel(
      @Nullable ReservationPaymentUiModel reservationPaymentUiModel);

  @Nullable
  public ReservationPaymentUiModel getReservationPaymentUiModel() {
    return mReservationPaymentUiModel;
  }

  @NonNull
  public static ItemListPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListPaymentBinding>inflateInternal(inflater, R.layout.item_list_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ItemListPaymentBinding>inflateInternal(inflater, R.layout.item_list_payment, null, false, component);
  }

  public static ItemListPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for views inflated from item_list_payment.
    return (ItemListPaymentBinding)bind(component, view, R.layout.item_list_payment);
  }
}

/*
 * Declares the typed binding for the item_list_hotel layout. It exposes the layout's bottomSpace
 * and hotelListItem views and holds the bindable hotel model. It also provides static inflate and
 * bind factories, leaving the model setter abstract. Overloads without a component delegate to
 * those that pass DataBindingUtil's default component, and those call inflateInternal or bind with
 * R.layout.item_list_hotel.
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

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.summary.model.ReservationHotelUiModel;

public abstract class ItemListHotelBinding extends ViewDataBinding {

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final LinearLayout hotelListItem;

  /**
   * Holds the model last passed to the setter; it stays null until a model is set.
   */
  @Bindable
  protected ReservationHotelUiModel mReservationHotelUiModel;

  protected ItemListHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpace, LinearLayout hotelListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.hotelListItem = hotelListItem;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers and schedules a
   * rebind.
   */
  public abstract void setReservationHotelUiModel(
      @Nullable ReservationHotelUiModel reservationHotelUiModel);

  @Nullable
  public ReservationHotelUiModel getReservationHotelUiModel() {
    return mReservationHotelUiModel;
  }

  @NonNull
  public static ItemListHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListHotelBinding>inflateInternal(inflater, R.layout.item_list_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any ViewGroup.
    return ViewDataBinding.<ItemListHotelBinding>inflateInternal(inflater, R.layout.item_list_hotel, null, false, component);
  }

  public static ItemListHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_list_hotel for the cast to this type to hold.
    return (ItemListHotelBinding)bind(component, view, R.layout.item_list_hotel);
  }
}

/*
 * Abstract binding for the item_canceled_reservation_card layout that holds the
 * CanceledReservationCardUiModel variable and provides static factories to inflate that layout or
 * bind an existing view. Overloads without a component argument forward DataBindingUtil's default
 * component, and those with it call ViewDataBinding internals with this layout id. The subclass
 * supplies the setter and the view updates.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.list.canceled.model.CanceledReservationCardUiModel;

public abstract class ItemCanceledReservationCardBinding extends ViewDataBinding {
  /**
   * Exposed through the getter and written by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected CanceledReservationCardUiModel mCanceledReservationCardUiModel;

  protected ItemCanceledReservationCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCanceledReservationCardUiModel(
      @Nullable final CanceledReservationCardUiModel canceledReservationCardUiModel);

  @Nullable
  public CanceledReservationCardUiModel getCanceledReservationCardUiModel() {
    return mCanceledReservationCardUiModel;
  }

  @NonNull
  public static ItemCanceledReservationCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCanceledReservationCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; otherwise root serves only for
    // layout parameters.
    return ViewDataBinding.<ItemCanceledReservationCardBinding>inflateInternal(inflater, R.layout.item_canceled_reservation_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCanceledReservationCardBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCanceledReservationCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent and without attaching; the caller adds the returned root view where
    // needed.
    return ViewDataBinding.<ItemCanceledReservationCardBinding>inflateInternal(inflater, R.layout.item_canceled_reservation_card, null, false, bindingComponent);
  }

  public static ItemCanceledReservationCardBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCanceledReservationCardBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemCanceledReservationCardBinding)bind(bindingComponent, view, R.layout.item_canceled_reservation_card);
  }
}

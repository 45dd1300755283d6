/*
 * Declares the typed binding for the transfer info list item layout. It holds the current
 * ReservationTransferInfoUiModel for a subclass to bind, and offers static bind and inflate entry
 * points that all resolve to that same layout resource. The overloads without a component argument
 * take the default component from DataBindingUtil and delegate to the deprecated overloads.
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
import pl.valraren.feature.reservation.details.transfer.model.ReservationTransferInfoUiModel;

public abstract class ItemTransferInfoBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter; the getter returns whatever was last set, including
   * null.
   */
  @Bindable
  protected ReservationTransferInfoUiModel mReservationTransferInfoUiModel;

  protected ItemTransferInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReservationTransferInfoUiModel(
      @Nullable ReservationTransferInfoUiModel reservationTransferInfoUiModel);

  @Nullable
  public ReservationTransferInfoUiModel getReservationTransferInfoUiModel() {
    return mReservationTransferInfoUiModel;
  }

  public static ItemTransferInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransferInfoBinding)bind(component, view, R.layout.item_transfer_info);
  }

  @NonNull
  public static ItemTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTransferInfoBinding)inflateInternal(inflater, R.layout.item_transfer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (ItemTransferInfoBinding)inflateInternal(inflater, R.layout.item_transfer_info, null, false, component);
  }
}

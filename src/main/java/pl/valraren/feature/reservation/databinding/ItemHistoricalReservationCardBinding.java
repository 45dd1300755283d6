/*
 * Abstract binding for the item_historical_reservation_card layout that holds the
 * HistoricalReservationCardUiModel variable and offers static factories to inflate the layout or
 * bind an existing view. Each overload without a component argument forwards DataBindingUtil's
 * default component, and those with one call ViewDataBinding internals with this layout id. The
 * concrete subclass supplies the setter and the code that updates the views.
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
import pl.valraren.feature.reservation.list.historical.model.HistoricalReservationCardUiModel;

public abstract class ItemHistoricalReservationCardBinding extends ViewDataBinding {
  /**
   * Returned by the getter; set by the subclass implementation of the abstract setter.
   */
  @Bindable
  protected HistoricalReservationCardUiModel mHistoricalReservationCardUiModel;

  protected ItemHistoricalReservationCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHistoricalReservationCardUiModel(
      @Nullable final HistoricalReservationCardUiModel historicalReservationCardUiModel);

  @Nullable
  public HistoricalReservationCardUiModel getHistoricalReservationCardUiModel() {
    return mHistoricalReservationCardUiModel;
  }

  @NonNull
  public static ItemHistoricalReservationCardBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Same as the four-argument overload, called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoricalReservationCardBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root serves only for
    // layout parameters.
    return ViewDataBinding.<ItemHistoricalReservationCardBinding>inflateInternal(inflater, R.layout.item_historical_reservation_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHistoricalReservationCardBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoricalReservationCardBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // No parent and no attaching; the caller places the returned root view.
    return ViewDataBinding.<ItemHistoricalReservationCardBinding>inflateInternal(inflater, R.layout.item_historical_reservation_card, null, false, bindingComponent);
  }

  public static ItemHistoricalReservationCardBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoricalReservationCardBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemHistoricalReservationCardBinding)bind(bindingComponent, view, R.layout.item_historical_reservation_card);
  }
}

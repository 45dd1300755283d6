/*
 * Declares the binding type for the transfer item layout. It exposes the layout's divider View and
 * message TextView as final fields and holds a Bindable TransferSegmentUiModel with an abstract
 * setter. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.item_reservation_details_flight_segment_transfer. bind wraps a view already inflated
 * from that layout, and overloads without a component use DataBindingUtil.getDefaultComponent().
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

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.flight.segments.model.TransferSegmentUiModel;

public abstract class ItemReservationDetailsFlightSegmentTransferBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views mapped out of the layout, so callers can reach
   * them directly without findViewById.
   */
  @NonNull
  public final View transferDivider;

  @NonNull
  public final TextView transferMessageTextView;

  /**
   * Writing this field directly skips the dirty flag and rebind the concrete setter performs, so
   * the message text would not update.
   */
  @Bindable
  protected TransferSegmentUiModel mTransferSegmentUiModel;

  protected ItemReservationDetailsFlightSegmentTransferBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View transferDivider, TextView transferMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transferDivider = transferDivider;
    this.transferMessageTextView = transferMessageTextView;
  }

  @NonNull
  public static ItemReservationDetailsFlightSegmentTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReservationDetailsFlightSegmentTransferBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReservationDetailsFlightSegmentTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_reservation_details_flight_segment_transfer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemReservationDetailsFlightSegmentTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReservationDetailsFlightSegmentTransferBinding>inflateInternal(inflater, R.layout.item_reservation_details_flight_segment_transfer, root, attachToRoot, component);
  }

  public static ItemReservationDetailsFlightSegmentTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationDetailsFlightSegmentTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells the base bind which layout the view was inflated from, and
    // the result is cast to this type.
    return (ItemReservationDetailsFlightSegmentTransferBinding)bind(component, view, R.layout.item_reservation_details_flight_segment_transfer);
  }

  @Nullable
  public TransferSegmentUiModel getTransferSegmentUiModel() {
    return mTransferSegmentUiModel;
  }

  public abstract void setTransferSegmentUiModel(@Nullable TransferSegmentUiModel transferSegmentUiModel);
}

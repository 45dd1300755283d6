/*
 * Declares the typed view holder for the reservation summary hotels section. It exposes the
 * divider, the heading and the RecyclerView of R.layout.reservation_summary_hotels, and keeps the
 * current ReservationHotelsUiModel. The static inflate and bind factories create or attach
 * instances through ViewDataBinding, and a subclass implements setHotelsUiModel. Nothing in this
 * class sets an adapter or items on the RecyclerView; it only exposes it.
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
import androidx.recyclerview.widget.RecyclerView;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.summary.model.ReservationHotelsUiModel;

public abstract class ReservationSummaryHotelsBinding extends ViewDataBinding {
  @NonNull
  public final View hotelsDivider;

  @NonNull
  public final TextView hotelsHeading;

  @NonNull
  public final RecyclerView hotelsRecyclerView;

  /**
   * Last model given to setHotelsUiModel, null until the first call.
   */
  @Bindable
  protected ReservationHotelsUiModel mHotelsUiModel;

  /**
   * Only assigns views the subclass has already resolved from the layout. The fields are final, so
   * they never change after construction.
   */
  protected ReservationSummaryHotelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View hotelsDivider, TextView hotelsHeading,
      RecyclerView hotelsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelsDivider = hotelsDivider;
    this.hotelsHeading = hotelsHeading;
    this.hotelsRecyclerView = hotelsRecyclerView;
  }

  /**
   * The implementing subclass decides how the model's values reach the views.
   */
  public abstract void setHotelsUiModel(@Nullable ReservationHotelsUiModel hotelsUiModel);

  @Nullable
  public ReservationHotelsUiModel getHotelsUiModel() {
    return mHotelsUiModel;
  }

  @NonNull
  public static ReservationSummaryHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and creates a root with no parent that is not attached anywhere.
   */
  @NonNull
  public static ReservationSummaryHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationSummaryHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationSummaryHotelsBinding>inflateInternal(inflater, R.layout.reservation_summary_hotels, null, false, component);
  }

  /**
   * Deprecated form taking an explicit binding component. With attachToRoot true, the inflated
   * root is added to root.
   */
  @Deprecated
  @NonNull
  public static ReservationSummaryHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReservationSummaryHotelsBinding>inflateInternal(inflater, R.layout.reservation_summary_hotels, root, attachToRoot, component);
  }

  /**
   * Uses the default component. The two-argument form casts whatever binding is found or created
   * for the view, so the view must come from reservation_summary_hotels.
   */
  public static ReservationSummaryHotelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationSummaryHotelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReservationSummaryHotelsBinding)bind(component, view, R.layout.reservation_summary_hotels);
  }
}

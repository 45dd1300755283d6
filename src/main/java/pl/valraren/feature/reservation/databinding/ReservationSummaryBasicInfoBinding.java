/*
 * Abstract binding for the reservation summary basic info layout. It exposes four ListItem views
 * (dates, insurance, participants, price) and a bindable ReservationBasicInfoUiModel whose setter
 * a subclass implements. The static inflate and bind overloads all resolve to
 * R.layout.reservation_summary_basic_info, and they use the default DataBindingComponent when none
 * is passed.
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
import pl.valraren.feature.reservation.details.summary.model.ReservationBasicInfoUiModel;
import pl.valraren.library.design.list.ListItem;

public abstract class ReservationSummaryBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final ListItem datesItem;

  @NonNull
  public final ListItem insuranceItem;

  @NonNull
  public final ListItem participantsItem;

  @NonNull
  public final ListItem priceItem;

  /**
   * Backing field for the bindable model. It is read by getBasicInfoUiModel and written by the
   * subclass setter.
   */
  @Bindable
  protected ReservationBasicInfoUiModel mBasicInfoUiModel;

  /**
   * Stores the four list items exactly as passed. _localFieldCount tells the base class how many
   * observable fields the subclass watches.
   */
  protected ReservationSummaryBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItem datesItem, ListItem insuranceItem, ListItem participantsItem,
      ListItem priceItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datesItem = datesItem;
    this.insuranceItem = insuranceItem;
    this.participantsItem = participantsItem;
    this.priceItem = priceItem;
  }

  @Nullable
  public ReservationBasicInfoUiModel getBasicInfoUiModel() {
    return mBasicInfoUiModel;
  }

  /**
   * Implementations store the model and schedule a rebind of the list items.
   */
  public abstract void setBasicInfoUiModel(@Nullable ReservationBasicInfoUiModel basicInfoUiModel);

  @NonNull
  public static ReservationSummaryBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the inflated view to root; passing false leaves it
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReservationSummaryBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given component and returns the binding typed
    // as this class.
    return ViewDataBinding.<ReservationSummaryBasicInfoBinding>inflateInternal(inflater, R.layout.reservation_summary_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationSummaryBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReservationSummaryBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout parameters are applied.
    return ViewDataBinding.<ReservationSummaryBasicInfoBinding>inflateInternal(inflater, R.layout.reservation_summary_basic_info, null, false, component);
  }

  public static ReservationSummaryBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReservationSummaryBasicInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result to this binding type.
    return (ReservationSummaryBasicInfoBinding)bind(component, view, R.layout.reservation_summary_basic_info);
  }
}

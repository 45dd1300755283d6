/*
 * Abstract data-binding holder for the reservation summary's service-center section. It keeps
 * direct references to the heading, body and divider, the phone, SMS and chat list items, and the
 * bound UI model. The static inflate and bind overloads all pass the layout
 * reservation_summary_tui_service_center to ViewDataBinding, using DataBindingUtil's default
 * component when the caller gives none. A subclass must implement setTuiServiceCenterUiModel,
 * which stores the model that getTuiServiceCenterUiModel returns and schedules the views to
 * update.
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
import pl.valraren.feature.reservation.details.summary.model.ReservationTuiServiceCenterUiModel;
import pl.valraren.library.design.list.ListItem;

public abstract class ReservationSummaryTuiServiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tuiServiceCenterBody;

  @NonNull
  public final ListItem tuiServiceCenterChatItem;

  @NonNull
  public final View tuiServiceCenterDivider;

  @NonNull
  public final TextView tuiServiceCenterHeading;

  @NonNull
  public final ListItem tuiServiceCenterPhoneItem;

  @NonNull
  public final ListItem tuiServiceCenterSmsItem;

  @Bindable
  protected ReservationTuiServiceCenterUiModel mTuiServiceCenterUiModel;

  /**
   * The view references come from the caller, which finds them in the inflated layout;
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track.
   */
  protected ReservationSummaryTuiServiceCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tuiServiceCenterBody, ListItem tuiServiceCenterChatItem,
      View tuiServiceCenterDivider, TextView tuiServiceCenterHeading,
      ListItem tuiServiceCenterPhoneItem, ListItem tuiServiceCenterSmsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tuiServiceCenterBody = tuiServiceCenterBody;
    this.tuiServiceCenterChatItem = tuiServiceCenterChatItem;
    this.tuiServiceCenterDivider = tuiServiceCenterDivider;
    this.tuiServiceCenterHeading = tuiServiceCenterHeading;
    this.tuiServiceCenterPhoneItem = tuiServiceCenterPhoneItem;
    this.tuiServiceCenterSmsItem = tuiServiceCenterSmsItem;
  }

  public abstract void setTuiServiceCenterUiModel(
      @Nullable ReservationTuiServiceCenterUiModel tuiServiceCenterUiModel);

  @Nullable
  public ReservationTuiServiceCenterUiModel getTuiServiceCenterUiModel() {
    return mTuiServiceCenterUiModel;
  }

  @NonNull
  public static ReservationSummaryTuiServiceCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationSummaryTuiServiceCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so these calls stay off the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationSummaryTuiServiceCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ReservationSummaryTuiServiceCenterBinding>inflateInternal(inflater, R.layout.reservation_summary_tui_service_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReservationSummaryTuiServiceCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReservationSummaryTuiServiceCenterBinding>inflateInternal(inflater, R.layout.reservation_summary_tui_service_center, null, false, component);
  }

  public static ReservationSummaryTuiServiceCenterBinding bind(@NonNull View view) {
    // Same as the two-argument bind below, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationSummaryTuiServiceCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from reservation_summary_tui_service_center;
    // bind looks up the binding by that layout id.
    return (ReservationSummaryTuiServiceCenterBinding)bind(component, view, R.layout.reservation_summary_tui_service_center);
  }
}

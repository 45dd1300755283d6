/*
 * Declares the typed view holder for the reservation summary documents section. It exposes the six
 * views of R.layout.reservation_summary_documents as final fields and keeps the current
 * ReservationDocumentsUiModel. The static inflate and bind factories create or attach an instance
 * through ViewDataBinding. The concrete subclass fills the view fields and implements
 * setDocumentsUiModel to push model values into the views. Callers inflate or bind first, then set
 * the model, and getDocumentsUiModel returns null until that happens.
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
import pl.valraren.feature.reservation.details.summary.model.ReservationDocumentsUiModel;
import pl.valraren.library.design.list.ListItem;

public abstract class ReservationSummaryDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final ListItem claimDocumentsItem;

  @NonNull
  public final TextView documentsBody;

  @NonNull
  public final View documentsDivider;

  @NonNull
  public final TextView documentsHeading;

  @NonNull
  public final ListItem invoiceOrderItem;

  @NonNull
  public final ListItem travelDocumentsItem;

  /**
   * Last model passed to setDocumentsUiModel, null until one is set. The subclass reads it both
   * while rebinding and when a list item is tapped.
   */
  @Bindable
  protected ReservationDocumentsUiModel mDocumentsUiModel;

  /**
   * Only stores views that the subclass constructor has already resolved from the inflated layout.
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected ReservationSummaryDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItem claimDocumentsItem, TextView documentsBody,
      View documentsDivider, TextView documentsHeading, ListItem invoiceOrderItem,
      ListItem travelDocumentsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimDocumentsItem = claimDocumentsItem;
    this.documentsBody = documentsBody;
    this.documentsDivider = documentsDivider;
    this.documentsHeading = documentsHeading;
    this.invoiceOrderItem = invoiceOrderItem;
    this.travelDocumentsItem = travelDocumentsItem;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit and requests a rebind so the views
   * pick up the new model.
   */
  public abstract void setDocumentsUiModel(@Nullable ReservationDocumentsUiModel documentsUiModel);

  @Nullable
  public ReservationDocumentsUiModel getDocumentsUiModel() {
    return mDocumentsUiModel;
  }

  @NonNull
  public static ReservationSummaryDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationSummaryDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root stands alone.
   */
  @Deprecated
  @NonNull
  public static ReservationSummaryDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationSummaryDocumentsBinding>inflateInternal(inflater, R.layout.reservation_summary_documents, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ReservationSummaryDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReservationSummaryDocumentsBinding>inflateInternal(inflater, R.layout.reservation_summary_documents, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from reservation_summary_documents, because the two-argument
   * form casts the found or created binding to this type.
   */
  public static ReservationSummaryDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationSummaryDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReservationSummaryDocumentsBinding)bind(component, view, R.layout.reservation_summary_documents);
  }
}

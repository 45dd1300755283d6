/*
 * Holds the complaint section's heading, body, divider and two ListItem rows, plus the @Bindable
 * model field; the setter is left to a subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal,
 * or bind, with R.layout.reservation_summary_complaint and cast the result to this type.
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
import pl.valraren.feature.reservation.details.summary.model.ReservationComplaintUiModel;
import pl.valraren.library.design.list.ListItem;

/**
 * This class holds a {@link ReservationComplaintUiModel} to be used with
 * data binding.
 *
 */
public abstract class ReservationSummaryComplaintBinding extends ViewDataBinding {

    /**
     * These views come from the subclass's view mapping and are each assigned once in the
     * constructor.
     */
    @NonNull
    public final TextView complaintBody;

    @NonNull
    public final View complaintDivider;

    @NonNull
    public final ListItem complaintFormItem;

    @NonNull
    public final TextView complaintHeading;

    @NonNull
    public final ListItem complaintHistoryItem;

    /**
     * The model last given to setComplaintUiModel, or null until then; getComplaintUiModel returns
     * it.
     */
    @Bindable
    protected ReservationComplaintUiModel mComplaintUiModel;

    protected ReservationSummaryComplaintBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView complaintBody,
            View complaintDivider,
            ListItem complaintFormItem,
            TextView complaintHeading,
            ListItem complaintHistoryItem
    ) {
        super(
                _bindingComponent,
                _root,
                _localFieldCount
        );
        this.complaintBody = complaintBody;
        this.complaintDivider = complaintDivider;
        this.complaintFormItem = complaintFormItem;
        this.complaintHeading = complaintHeading;
        this.complaintHistoryItem = complaintHistoryItem;
    }

    /**
     * The subclass stores the model and schedules a rebind that shows or hides the section.
     */
    public abstract void setComplaintUiModel(@Nullable ReservationComplaintUiModel ComplaintUiModel);

    @Nullable
    public ReservationComplaintUiModel getComplaintUiModel() {
        return mComplaintUiModel;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ReservationSummaryComplaintBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static ReservationSummaryComplaintBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        return (ReservationSummaryComplaintBinding) inflateInternal(
                inflater,
                R.layout.reservation_summary_complaint,
                null,
                false,
                component
        );
    }

    /**
     * The parent and attach flag go straight through to inflateInternal.
     */
    @NonNull
    public static ReservationSummaryComplaintBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static ReservationSummaryComplaintBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return (ReservationSummaryComplaintBinding) inflateInternal(
                inflater,
                R.layout.reservation_summary_complaint,
                root,
                attachToRoot,
                component
        );
    }

    /**
     * Wraps an already inflated view from the complaint layout, using the default component.
     */
    public static ReservationSummaryComplaintBinding bind(@NonNull View view) {
        return bind(
                view,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static ReservationSummaryComplaintBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        return (ReservationSummaryComplaintBinding) bind(
                component,
                view,
                R.layout.reservation_summary_complaint
        );
    }
}

/*
 * Declares the views and the bound transfer model of the transfer summary layout. Static factories
 * inflate reservation_summary_transfer or bind an already inflated view, and return the binding.
 * Views arrive through the subclass constructor and stay fixed, while the model field changes only
 * through the abstract setter. Overloads without a component fetch DataBindingUtil's default one
 * and pass it on.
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
import pl.valraren.library.design.list.ListItem;

public abstract class ReservationSummaryTransferBinding extends ViewDataBinding {

    @NonNull
    public final ListItem transferAirportToHotelItem;

    @NonNull
    public final View transferDivider;

    @NonNull
    public final TextView transferHeading;

    @NonNull
    public final ListItem transferHotelToAirportItem;

    @Bindable
    protected pl.valraren.feature.reservation.details.summary.model.ReservationTransferUiModel mTransferUiModel;

    protected ReservationSummaryTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListItem transferAirportToHotelItem
        , View transferDivider
        , TextView transferHeading
        , ListItem transferHotelToAirportItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transferAirportToHotelItem = transferAirportToHotelItem;
        this.transferDivider = transferDivider;
        this.transferHeading = transferHeading;
        this.transferHotelToAirportItem = transferHotelToAirportItem;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind; views update
     * later, not inside this call.
     */
    public abstract void setTransferUiModel(@Nullable pl.valraren.feature.reservation.details.summary.model.ReservationTransferUiModel TransferUiModel);


    @Nullable
    public pl.valraren.feature.reservation.details.summary.model.ReservationTransferUiModel getTransferUiModel() {
        return mTransferUiModel;
    }

    @NonNull
    public static ReservationSummaryTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the application set one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReservationSummaryTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReservationSummaryTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false; inflateInternal inflates the layout and
        // returns the binding of its root.
        return ViewDataBinding.<ReservationSummaryTransferBinding>inflateInternal(inflater, R.layout.reservation_summary_transfer, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ReservationSummaryTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReservationSummaryTransferBinding>inflateInternal(inflater, R.layout.reservation_summary_transfer, root, attachToRoot, component);
    }


    public static ReservationSummaryTransferBinding bind(@NonNull View view) {
        // bind attaches to a view already inflated from this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ReservationSummaryTransferBinding bind(@NonNull
     View view, @Nullable
     Object component) {
        // The result is cast to this type; the layout id selects which binding is made for the
        // view.
        return (ReservationSummaryTransferBinding)bind(component, view, R.layout.reservation_summary_transfer);
    }

}

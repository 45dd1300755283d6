/*
 * Holds the booking card's views and its @Bindable model field, plus static factories that inflate
 * or bind R.layout.reservation_summary_booking_card; storing the model is left to a subclass. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call inflateInternal, or bind, and cast the result to this type.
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

import com.google.android.material.card.MaterialCardView;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.summary.model.ReservationBookingCardUiModel;
import pl.valraren.feature.reservation.view.infocards.ReservationInfoCardsView;
import pl.valraren.feature.reservation.view.upsell.bookingcard.ReservationBookingCardUpsellsScrollView;

/**
 * This class holds a {@link ReservationBookingCardUiModel} to be used with
 * data binding.
 *
 */
public abstract class ReservationSummaryBookingCardBinding extends ViewDataBinding {

    /**
     * These four views come from the subclass's view mapping and are assigned once in the
     * constructor.
     */
    @NonNull
    public final MaterialCardView bookingCardView;

    @NonNull
    public final ReservationInfoCardsView reservationInfoCardsView;

    @NonNull
    public final ReservationBookingCardUpsellsScrollView reservationUpsells;

    @NonNull
    public final View reservationUpsellsDivider;

    @Bindable
    protected ReservationBookingCardUiModel mBookingCardUiModel;

    protected ReservationSummaryBookingCardBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialCardView bookingCardView,
            ReservationInfoCardsView reservationInfoCardsView,
            ReservationBookingCardUpsellsScrollView reservationUpsells,
            View reservationUpsellsDivider
    ) {
        super(
                _bindingComponent,
                _root,
                _localFieldCount
        );
        this.bookingCardView = bookingCardView;
        this.reservationInfoCardsView = reservationInfoCardsView;
        this.reservationUpsells = reservationUpsells;
        this.reservationUpsellsDivider = reservationUpsellsDivider;
    }

    /**
     * The subclass stores the model and schedules a rebind of the card's views.
     */
    public abstract void setBookingCardUiModel(@Nullable ReservationBookingCardUiModel BookingCardUiModel);

    @Nullable
    public ReservationBookingCardUiModel getBookingCardUiModel() {
        return mBookingCardUiModel;
    }

    /**
     * Passes no parent and does not attach, so the root view's layout parameters are not resolved
     * against any parent.
     */
    @NonNull
    public static ReservationSummaryBookingCardBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static ReservationSummaryBookingCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        return (ReservationSummaryBookingCardBinding) inflateInternal(
                inflater,
                R.layout.reservation_summary_booking_card,
                null,
                false,
                component
        );
    }

    /**
     * The parent and attach flag go straight through to inflateInternal.
     */
    @NonNull
    public static ReservationSummaryBookingCardBinding inflate(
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
    public static ReservationSummaryBookingCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return (ReservationSummaryBookingCardBinding) inflateInternal(
                inflater,
                R.layout.reservation_summary_booking_card,
                root,
                attachToRoot,
                component
        );
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ReservationSummaryBookingCardBinding bind(@NonNull View view) {
        return bind(
                view,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static ReservationSummaryBookingCardBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        return (ReservationSummaryBookingCardBinding) bind(
                component,
                view,
                R.layout.reservation_summary_booking_card
        );
    }
}

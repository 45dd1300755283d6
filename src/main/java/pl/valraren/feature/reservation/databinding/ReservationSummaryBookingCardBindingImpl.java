/*
 * Binds a ReservationBookingCardUiModel onto the booking card. The model sets the visibility of
 * the info cards view, the upsell scroll view and its divider, and supplies the item lists of the
 * first two. setBookingCardUiModel raises bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags, and
 * each requests a rebind. On either bit, executeBindings reads the model once and pushes all five
 * values; the card view itself gets no bound value.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.details.summary.model.ReservationBookingCardUiModel;
import pl.valraren.feature.reservation.view.infocards.ReservationInfoCardsView;
import pl.valraren.feature.reservation.view.upsell.bookingcard.ReservationBookingCardUpsellsScrollView;

public class ReservationSummaryBookingCardBindingImpl extends ReservationSummaryBookingCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Pending-rebind bits, read and written only under synchronized(this). The constructor's
     * invalidateAll replaces the all-bits start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ReservationSummaryBookingCardBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View[] roots
    ) {
        // mapBindings gathers 4 views into slots that the private constructor casts, so the layout
        // and those casts must agree.
        this(
                bindingComponent,
                roots,
                mapBindings(
                        bindingComponent,
                        roots,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ReservationSummaryBookingCardBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View[] root,
            Object[] bindings
    ) {
        // Slot 0 is the card, 1 the info cards view, 3 the upsell scroll view and 2 the divider,
        // following the base constructor's parameter order.
        super(
                bindingComponent,
                root[0],
                0,
                (MaterialCardView) bindings[0],
                (ReservationInfoCardsView) bindings[1],
                (ReservationBookingCardUpsellsScrollView) bindings[3],
                (View) bindings[2]
        );
        this.bookingCardView.setTag(null);
        this.reservationInfoCardsView.setTag(null);
        this.reservationUpsells.setTag(null);
        this.reservationUpsellsDivider.setTag(null);
        setRootTag(root);
        // Requests the first rebind before any model is set, so the views start with all
        // visibilities false and both lists null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.bookingCardUiModel; a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bookingCardUiModel == variableId) {
            setBookingCardUiModel((pl.valraren.feature.reservation.details.summary.model.ReservationBookingCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before bit 0x1 is raised, so the scheduled rebind sees the new model.
     */
    @Override
    public void setBookingCardUiModel(@Nullable ReservationBookingCardUiModel BookingCardUiModel) {
        this.mBookingCardUiModel = BookingCardUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bookingCardUiModel);
        super.requestRebind();
    }

    /**
     * Nothing inside the model is observed, so changes to its values appear only after the setter
     * or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step makes a setter on another thread land
        // its bit in the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.reservation.details.summary.model.ReservationBookingCardUiModel bookingCardUiModel = mBookingCardUiModel;
        boolean bookingCardUiModelInfoCardVisible = false;
        java.util.List<pl.valraren.feature.reservation.view.upsell.bookingcard.item.ReservationBookingCardUpsellUiModel> bookingCardUiModelUpsells = null;
        boolean bookingCardUiModelUpsellsDividerVisible = false;
        java.util.List<pl.valraren.feature.reservation.view.infocards.model.ReservationInfoCardItemUiModel> bookingCardUiModelInfoCardItemUiModels = null;
        boolean bookingCardUiModelUpsellScrollViewVisible = false;

        // Worked case: a new model gives 0x1 and a full rebind gives 0x2. Both pass the 0x3 mask
        // here and below, so either one refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bookingCardUiModel != null) {
                // read bookingCardUiModel.isInfoCardVisible()
                bookingCardUiModelInfoCardVisible = bookingCardUiModel.isInfoCardVisible();
                // read bookingCardUiModel.getUpsells()
                bookingCardUiModelUpsells = bookingCardUiModel.getUpsells();
                // read bookingCardUiModel.isUpsellsDividerVisible()
                bookingCardUiModelUpsellsDividerVisible = bookingCardUiModel.isUpsellsDividerVisible();
                // read bookingCardUiModel.isUpsellScrollViewVisible()
                bookingCardUiModelUpsellScrollViewVisible = bookingCardUiModel.isUpsellScrollViewVisible();
                // read bookingCardUiModel.getInfoCardItemUiModels()
                bookingCardUiModelInfoCardItemUiModels = bookingCardUiModel.getInfoCardItemUiModels();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each list is bound next to its view's visibility flag. When there is no model, the
            // null lists are passed on as they are.
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.reservationInfoCardsView, bookingCardUiModelInfoCardVisible);
            pl.valraren.feature.reservation.view.infocards.ReservationInfoCardsViewBinding.bindReservationInfoCardItems(this.reservationInfoCardsView, bookingCardUiModelInfoCardItemUiModels);
            pl.valraren.feature.reservation.view.upsell.bookingcard.ReservationBookingCardUpsellsScrollViewBinding.bindItems(this.reservationUpsells, bookingCardUiModelUpsells);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.reservationUpsells, bookingCardUiModelUpsellScrollViewVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.reservationUpsellsDivider, bookingCardUiModelUpsellsDividerVisible);
        }
    }
}

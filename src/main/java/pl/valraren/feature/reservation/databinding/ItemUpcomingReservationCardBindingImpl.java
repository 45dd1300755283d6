/*
 * Implements the upcoming-reservation card binding by finding twelve views, copying model
 * properties into them, and routing the details button click back to the model. The setter and
 * invalidateAll mark bits in mDirtyFlags and ask for a rebind; executeBindings later takes and
 * clears those bits under the object lock, then refreshes only the views the bits cover. Bit 0x1
 * means the model changed and bit 0x2 means a full refresh, which also installs the click
 * listener. Clicks come in through _internalCallbackOnClick and reach the model only when one is
 * set.
 */
package pl.valraren.feature.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.generated.callback.OnClickListener;
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationCardUiModel;
import pl.valraren.feature.reservation.view.image.ReservationImageView;
import pl.valraren.feature.reservation.view.image.ReservationImageViewBinding;
import pl.valraren.feature.reservation.view.infocards.ReservationInfoCardsView;
import pl.valraren.feature.reservation.view.infocards.ReservationInfoCardsViewBinding;
import pl.valraren.feature.reservation.view.infocards.model.ReservationInfoCardItemUiModel;
import pl.valraren.feature.reservation.view.timer.ReservationTimerView;
import pl.valraren.feature.reservation.view.timer.ReservationTimerViewBinding;
import pl.valraren.feature.reservation.view.timer.model.ReservationTimerUiModel;
import pl.valraren.feature.reservation.view.upsell.bookingcard.ReservationBookingCardUpsellsScrollView;
import pl.valraren.feature.reservation.view.upsell.bookingcard.ReservationBookingCardUpsellsScrollViewBinding;
import pl.valraren.feature.reservation.view.upsell.bookingcard.item.ReservationBookingCardUpsellUiModel;
import pl.valraren.library.design.binding.ViewBinding;

/**
 * Implementing the Listener interface lets mCallback25 deliver clicks to _internalCallbackOnClick
 * instead of using a separate listener object.
 */
public class ItemUpcomingReservationCardBindingImpl extends ItemUpcomingReservationCardBinding implements pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

    /**
     * Null because the card includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are found by id and placed at fixed slots of the bindings array; the timer
     * container goes to slot 10 and the sections divider to slot 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two are the only views whose tag the constructor does not clear.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upcoming_reservation_timer_container, 10);
        sViewsWithIds.put(R.id.upcoming_reservation_sections_divider, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    /**
     * mapBindings fills a 12-element array, one slot per view the binding knows, then hands it to
     * the private constructor.
     */
    public ItemUpcomingReservationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: 0 is the root card, 1 the reservation number, 2 the hotel, 3 the
     * location, 4 the image, 5 the timer, 6 the info cards, 7 the upsells, 8 the upsells divider,
     * 9 the details button, and 10 and 11 are the id-mapped views.
     */
    private ItemUpcomingReservationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (pl.valraren.feature.reservation.view.image.ReservationImageView) bindings[4]
            , (pl.valraren.feature.reservation.view.infocards.ReservationInfoCardsView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (pl.valraren.feature.reservation.view.timer.ReservationTimerView) bindings[5]
            , (pl.valraren.feature.reservation.view.upsell.bookingcard.ReservationBookingCardUpsellsScrollView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The root card is kept only here, since the abstract parent exposes no field for it.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag on every view found by slot, leaving the view tags free for other use.
        this.mboundView0.setTag(null);
        this.upcomingReservationDetailsButton.setTag(null);
        this.upcomingReservationHotel.setTag(null);
        this.upcomingReservationImage.setTag(null);
        this.upcomingReservationInfoCardsView.setTag(null);
        this.upcomingReservationLocation.setTag(null);
        this.upcomingReservationNumber.setTag(null);
        this.upcomingReservationTimerView.setTag(null);
        this.upcomingReservationUpsells.setTag(null);
        this.upcomingReservationUpsellsDivider.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback25 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh pending, so the first executeBindings both fills the views
        // and installs the click listener.
        invalidateAll();
    }

    /**
     * Overwrites, rather than ORs, the flags with 0x2; 0x2 alone still passes the 0x3 checks in
     * executeBindings, so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from a setter or invalidateAll call until executeBindings takes and clears the
     * flags.
     */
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
     * Only BR.upcomingReservationUiModel is accepted; any other id returns false and leaves the
     * binding untouched, while a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.upcomingReservationUiModel == variableId) {
            setUpcomingReservationUiModel((pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x1 is ORed in, so a pending 0x2 from invalidateAll survives; for a new binding that
     * receives a model, the flags become 0x3 before the first pass.
     */
    public void setUpcomingReservationUiModel(@Nullable pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationCardUiModel UpcomingReservationUiModel) {
        this.mUpcomingReservationUiModel = UpcomingReservationUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners of this binding before the rebind runs.
        notifyPropertyChanged(BR.upcomingReservationUiModel);
        super.requestRebind();
    }

    /**
     * With zero local fields tracked, no observable field ever reports here, so the method always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The clicked view argument is not read, and a null model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationCardUiModel upcomingReservationUiModel = mUpcomingReservationUiModel;
        // upcomingReservationUiModel != null
        boolean upcomingReservationUiModelJavaLangObjectNull = false;



        upcomingReservationUiModelJavaLangObjectNull = (upcomingReservationUiModel) != (null);
        if (upcomingReservationUiModelJavaLangObjectNull) {




            upcomingReservationUiModel.onReservationDetailsClick();
        }
    }

    /**
     * Reading and resetting mDirtyFlags together under the lock means a setter call made during
     * this pass sets new bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String upcomingReservationUiModelReservationNumber = null;
        // Holds the localized reservation-number label built from the model's number.
        java.lang.String javaLangStringFormatUpcomingReservationNumberReservationListUpcomingReservationReservationNumberLabelUpcomingReservationUiModelReservationNumber = null;
        // These defaults are what the views receive when the model is null: null text, null lists
        // and timer model, and false for every visibility flag.
        boolean upcomingReservationUiModelHotelNameVisible = false;
        java.util.List<pl.valraren.feature.reservation.view.infocards.model.ReservationInfoCardItemUiModel> upcomingReservationUiModelInfoCardItemUiModels = null;
        pl.valraren.feature.reservation.view.timer.model.ReservationTimerUiModel upcomingReservationUiModelReservationTimerUiModel = null;
        pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationCardUiModel upcomingReservationUiModel = mUpcomingReservationUiModel;
        java.util.List<pl.valraren.feature.reservation.view.upsell.bookingcard.item.ReservationBookingCardUpsellUiModel> upcomingReservationUiModelUpsells = null;
        java.lang.String upcomingReservationUiModelImageUrl = null;
        java.lang.String upcomingReservationUiModelLocationName = null;
        boolean upcomingReservationUiModelLocationNameVisible = false;
        boolean upcomingReservationUiModelUpsellsDividerVisible = false;
        java.lang.String upcomingReservationUiModelHotelName = null;
        boolean upcomingReservationUiModelUpsellScrollViewVisible = false;

        // Runs for a model change (0x1) or a full refresh (0x2); with flags 0x1 alone, 0x1 & 0x3
        // is nonzero, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips all getters, leaving the defaults declared above.
                if (upcomingReservationUiModel != null) {
                    // read upcomingReservationUiModel.reservationNumber
                    upcomingReservationUiModelReservationNumber = upcomingReservationUiModel.getReservationNumber();
                    // read upcomingReservationUiModel.upsells
                    upcomingReservationUiModelUpsells = upcomingReservationUiModel.getUpsells();
                    // read upcomingReservationUiModel.imageUrl
                    upcomingReservationUiModelImageUrl = upcomingReservationUiModel.getImageUrl();
                    // read upcomingReservationUiModel.locationName
                    upcomingReservationUiModelLocationName = upcomingReservationUiModel.getLocationName();
                    // read upcomingReservationUiModel.reservationTimerUiModel
                    upcomingReservationUiModelReservationTimerUiModel = upcomingReservationUiModel.getReservationTimerUiModel();
                    // read upcomingReservationUiModel.locationNameVisible
                    upcomingReservationUiModelLocationNameVisible = upcomingReservationUiModel.isLocationNameVisible();
                    // read upcomingReservationUiModel.infoCardItemUiModels
                    upcomingReservationUiModelInfoCardItemUiModels = upcomingReservationUiModel.getInfoCardItemUiModels();
                    // read upcomingReservationUiModel.hotelNameVisible
                    upcomingReservationUiModelHotelNameVisible = upcomingReservationUiModel.isHotelNameVisible();
                    // read upcomingReservationUiModel.upsellScrollViewVisible
                    upcomingReservationUiModelUpsellScrollViewVisible = upcomingReservationUiModel.isUpsellScrollViewVisible();
                    // read upcomingReservationUiModel.hotelName
                    upcomingReservationUiModelHotelName = upcomingReservationUiModel.getHotelName();
                    // read upcomingReservationUiModel.upsellsDividerVisible
                    upcomingReservationUiModelUpsellsDividerVisible = upcomingReservationUiModel.isUpsellsDividerVisible();
                }
            // format the reservation number label with upcomingReservationUiModel.reservationNumber
            javaLangStringFormatUpcomingReservationNumberReservationListUpcomingReservationReservationNumberLabelUpcomingReservationUiModelReservationNumber = upcomingReservationNumber.getResources().getString(pl.valraren.core.localization.R.string.reservation_list_upcomingReservation_reservationNumber_label, upcomingReservationUiModelReservationNumber);
        }
        // Only a full refresh installs the click listener, because mCallback25 never changes; a
        // later model swap with flags 0x1 gives 0x1 & 0x2 = 0 and leaves the listener alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.google.android.material.button.MaterialButton viewUpcomingReservationDetailsButton0 = upcomingReservationDetailsButton;

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(viewUpcomingReservationDetailsButton0, mCallback25);
        }
        // Each text view is set first and its visibility after, both from the same snapshot of the
        // model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upcomingReservationHotel, upcomingReservationUiModelHotelName);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(upcomingReservationHotel, upcomingReservationUiModelHotelNameVisible);
            // The image, info cards, timer and upsells are passed to their own binding helpers,
            // which receive null when the model is null.
            pl.valraren.feature.reservation.view.image.ReservationImageViewBinding.bindReservationImageUrl(this.upcomingReservationImage, upcomingReservationUiModelImageUrl);
            pl.valraren.feature.reservation.view.infocards.ReservationInfoCardsViewBinding.bindReservationInfoCardItems(this.upcomingReservationInfoCardsView, upcomingReservationUiModelInfoCardItemUiModels);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upcomingReservationLocation, upcomingReservationUiModelLocationName);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(upcomingReservationLocation, upcomingReservationUiModelLocationNameVisible);
            // The label is formatted even when the model is null, with null as its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upcomingReservationNumber, javaLangStringFormatUpcomingReservationNumberReservationListUpcomingReservationReservationNumberLabelUpcomingReservationUiModelReservationNumber);
            pl.valraren.feature.reservation.view.timer.ReservationTimerViewBinding.bindReservationTimerUiModel(this.upcomingReservationTimerView, upcomingReservationUiModelReservationTimerUiModel);
            pl.valraren.feature.reservation.view.upsell.bookingcard.ReservationBookingCardUpsellsScrollViewBinding.bindItems(this.upcomingReservationUpsells, upcomingReservationUiModelUpsells);
            // The upsell list and its divider carry separate visibility flags from the model, so
            // either can be shown without the other.
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(upcomingReservationUpsells, upcomingReservationUiModelUpsellScrollViewVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(upcomingReservationUpsellsDivider, upcomingReservationUiModelUpsellsDividerVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upcomingReservationUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}

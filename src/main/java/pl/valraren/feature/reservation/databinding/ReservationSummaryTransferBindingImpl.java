/*
 * Pushes a ReservationTransferUiModel into the transfer summary and routes taps on its two list
 * items back to the model. The setter and invalidateAll record dirty bits and request a rebind.
 * executeBindings takes the bits under the lock, reads every value from the model once, sets the
 * section group's visibility, and gives each item helper text, a click listener with its clickable
 * state, and a right icon. The two click listeners are created once with source ids 1 and 2, and
 * _internalCallbackOnClick uses that id to call the matching handler on the model current at tap
 * time.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;

public class ReservationSummaryTransferBindingImpl extends ReservationSummaryTransferBinding implements pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts or id-only views, so mapBindings fills its five slots from tagged views
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Dirty state: 0x1L marks transferUiModel as changed, 0x2L is set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Built once in the constructor with this binding as listener and source id 1, the id
     * _internalCallbackOnClick maps to the airport-to-hotel handler.
     */
    @Nullable
    private final View.OnClickListener airportToHotelClickListener;

@NonNull
    private final androidx.constraintlayout.widget.Group sectionGroup;

    /**
     * Same as the airport listener but with source id 2, matched to the hotel-to-airport handler.
     */
    @Nullable
    private final View.OnClickListener hotelToAirportClickListener;

    public ReservationSummaryTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private ReservationSummaryTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts must match the mapped slots: airport-to-hotel item 2, divider 0, heading 1,
        // hotel-to-airport item 3, and the Group in 4.
        super(bindingComponent, roots[0], 0
            , (pl.valraren.library.design.list.ListItem) bindings[2]
            , (View) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (pl.valraren.library.design.list.ListItem) bindings[3]
            );
        this.sectionGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.sectionGroup.setTag(null);
        this.transferAirportToHotelItem.setTag(null);
        this.transferDivider.setTag(null);
        this.transferHeading.setTag(null);
        this.transferHotelToAirportItem.setTag(null);
        setRootTag(roots);
        // The listeners are final, so they are built here, after the views are mapped and before
        // invalidateAll schedules the first rebind that attaches them.
        airportToHotelClickListener = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 1);
        hotelToAirportClickListener = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the bits; since executeBindings tests 0x3 as one
                // mask, a dropped 0x1 changes nothing.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only transferUiModel is accepted; other ids return false without touching the binding.
        if (BR.transferUiModel == variableId) {
            setTransferUiModel((pl.valraren.feature.reservation.details.summary.model.ReservationTransferUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferUiModel(@Nullable pl.valraren.feature.reservation.details.summary.model.ReservationTransferUiModel TransferUiModel) {
        this.mTransferUiModel = TransferUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transferUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so there is nothing to handle and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.reservation.details.summary.model.ReservationTransferUiModel transferUiModel = mTransferUiModel;
        java.lang.Integer transferUiModelTransferFromHotelToAirportRightIconResId = null;
        boolean transferUiModelTransferFromAirportToHotelClickable = false;
        java.lang.String transferUiModelTransferFromHotelToAirport = null;
        java.lang.Integer transferUiModelTransferFromAirportToHotelRightIconResId = null;
        boolean transferUiModelTransferFromHotelToAirportClickable = false;
        boolean transferUiModelSectionVisible = false;
        java.lang.String transferUiModelTransferFromAirportToHotel = null;

        // With a null model the defaults stay: null helper texts and icon ids, false clickable
        // flags and a false section flag.
        if ((dirtyFlags & 0x3L) != 0) {



                if (transferUiModel != null) {
                    // read transferUiModel.transferFromHotelToAirportRightIconResId
                    transferUiModelTransferFromHotelToAirportRightIconResId = transferUiModel.getTransferFromHotelToAirportRightIconResId();
                    // read transferUiModel.transferFromAirportToHotelClickable
                    transferUiModelTransferFromAirportToHotelClickable = transferUiModel.isTransferFromAirportToHotelClickable();
                    // read transferUiModel.transferFromHotelToAirport
                    transferUiModelTransferFromHotelToAirport = transferUiModel.getTransferFromHotelToAirport();
                    // read transferUiModel.transferFromAirportToHotelRightIconResId
                    transferUiModelTransferFromAirportToHotelRightIconResId = transferUiModel.getTransferFromAirportToHotelRightIconResId();
                    // read transferUiModel.transferFromHotelToAirportClickable
                    transferUiModelTransferFromHotelToAirportClickable = transferUiModel.isTransferFromHotelToAirportClickable();
                    // read transferUiModel.sectionVisible
                    transferUiModelSectionVisible = transferUiModel.isSectionVisible();
                    // read transferUiModel.transferFromAirportToHotel
                    transferUiModelTransferFromAirportToHotel = transferUiModel.getTransferFromAirportToHotel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.sectionGroup, transferUiModelSectionVisible);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.transferAirportToHotelItem, transferUiModelTransferFromAirportToHotel);
            // setOnClick attaches the listener and sets the item's clickable state from the model
            // flag. A false flag therefore leaves the listener in place but the item not
            // clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.transferAirportToHotelItem, airportToHotelClickListener, transferUiModelTransferFromAirportToHotelClickable);
            // Only the right icon resource id comes from the model, as a boxed Integer that may be
            // null; the other two arguments are fixed at null and 0 for both items.
            pl.valraren.library.design.list.ListItemBinding.bindRightIcon(this.transferAirportToHotelItem, (java.lang.Integer) null, transferUiModelTransferFromAirportToHotelRightIconResId, 0);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.transferHotelToAirportItem, transferUiModelTransferFromHotelToAirport);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.transferHotelToAirportItem, hotelToAirportClickListener, transferUiModelTransferFromHotelToAirportClickable);
            pl.valraren.library.design.list.ListItemBinding.bindRightIcon(this.transferHotelToAirportItem, (java.lang.Integer) null, transferUiModelTransferFromHotelToAirportRightIconResId, 0);
        }
    }

    /**
     * Called with the source id each listener was built with; ids other than 1 and 2 do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // source 1 is the airport-to-hotel item, source 2 the hotel-to-airport item
        if (sourceId == 1) {
            // The model is read at tap time rather than taken from the last rebind. A tap after
            // setTransferUiModel therefore reaches the new model even before the views are
            // rebound, and with a null model the tap is ignored.
            pl.valraren.feature.reservation.details.summary.model.ReservationTransferUiModel transferUiModel = mTransferUiModel;
            if (transferUiModel != null) {
                transferUiModel.onTransferAirportToHotelItemClick();
            }
        } else if (sourceId == 2) {
            pl.valraren.feature.reservation.details.summary.model.ReservationTransferUiModel transferUiModel = mTransferUiModel;
            if (transferUiModel != null) {
                transferUiModel.onTransferHotelToAirportItemClick();
            }
        }
    }
}

/*
 * Binds an outdated upcoming reservation card: a MaterialCardView root holding a formatted
 * reservation number, an outdated message and a refresh button that can show progress. A model set
 * through the setter or setVariable sets dirty bit 0x1, while invalidateAll sets bit 0x2; either
 * bit rebinds the texts and the progress state. Only bit 0x2 binds the click listener. That
 * listener routes clicks to _internalCallbackOnClick, which reads whichever model is current at
 * click time and calls its onRefreshReservationClick. Because the model is not observed, changes
 * inside it need another setter call to show.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.reservation.BR;

/**
 * Implementing the callback Listener lets the click wrapper route refresh clicks back into
 * _internalCallbackOnClick.
 */
public class ItemUpcomingOutdatedReservationCardBindingImpl extends ItemUpcomingOutdatedReservationCardBinding implements pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemUpcomingOutdatedReservationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected in the order root card, number text, message text and refresh
        // button, matching the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUpcomingOutdatedReservationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (pl.valraren.library.design.button.ProgressFilledButton) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each captured view's lookup tag is cleared once its reference is held.
        this.mboundView0.setTag(null);
        this.upcomingOutdatedReservationNumber.setTag(null);
        this.upcomingOutdatedReservationOutdatedMessage.setTag(null);
        this.upcomingOutdatedReservationRefreshButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 1);
        // The click listener is created just before this call, so the pass it schedules, which
        // binds the listener on bit 0x2, finds it in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that rebinds the click listener; a model change sets only
                // 0x1.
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
        // Only the card model id is accepted; other ids return false.
        if (BR.upcomingOutDatedReservationUiModel == variableId) {
            setUpcomingOutDatedReservationUiModel((pl.valraren.feature.reservation.list.upcoming.model.UpcomingOutdatedReservationCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpcomingOutDatedReservationUiModel(@Nullable pl.valraren.feature.reservation.list.upcoming.model.UpcomingOutdatedReservationCardUiModel UpcomingOutDatedReservationUiModel) {
        this.mUpcomingOutDatedReservationUiModel = UpcomingOutDatedReservationUiModel;
        synchronized(this) {
            // Marks just the model bit, so the next pass redoes texts and progress but leaves the
            // click listener as bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.upcomingOutDatedReservationUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setter call during this pass triggers
            // a further pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String upcomingOutDatedReservationUiModelOutdatedMessage = null;
        boolean upcomingOutDatedReservationUiModelIsRefreshButtonProgressVisible = false;
        pl.valraren.feature.reservation.list.upcoming.model.UpcomingOutdatedReservationCardUiModel upcomingOutDatedReservationUiModel = mUpcomingOutDatedReservationUiModel;
        java.lang.String upcomingOutdatedReservationNumberResourcesUpcomingOutdatedReservationUpcomingOutdatedReservationReservationNumberLabel = null;
        java.lang.String upcomingOutDatedReservationUiModelReservationNumber = null;

        // Runs for a new model or a full invalidate. The number label is formatted through the
        // number view's Resources from a localized string with the model's number as the argument,
        // and it is formatted even when the model is null, with a null argument.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null and the progress flag false.
                if (upcomingOutDatedReservationUiModel != null) {
                    // read upcomingOutDatedReservationUiModel.outdatedMessage
                    upcomingOutDatedReservationUiModelOutdatedMessage = upcomingOutDatedReservationUiModel.getOutdatedMessage();
                    // read upcomingOutDatedReservationUiModel.reservationNumber
                    upcomingOutDatedReservationUiModelReservationNumber = upcomingOutDatedReservationUiModel.getReservationNumber();
                    // read upcomingOutDatedReservationUiModel.isRefreshButtonProgressVisible
                    upcomingOutDatedReservationUiModelIsRefreshButtonProgressVisible = upcomingOutDatedReservationUiModel.isRefreshButtonProgressVisible();
                }


                // read upcomingOutdatedReservationNumber.resources.getString(pl.valraren.core.localization.R.string.reservation_list_upcomingOutdatedReservation_reservationNumber_label, upcomingOutDatedReservationUiModelReservationNumber)
                upcomingOutdatedReservationNumberResourcesUpcomingOutdatedReservationUpcomingOutdatedReservationReservationNumberLabel = upcomingOutdatedReservationNumber.getResources().getString(pl.valraren.core.localization.R.string.reservation_list_upcomingOutdatedReservation_reservationNumber_label, upcomingOutDatedReservationUiModelReservationNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upcomingOutdatedReservationNumber, upcomingOutdatedReservationNumberResourcesUpcomingOutdatedReservationUpcomingOutdatedReservationReservationNumberLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upcomingOutdatedReservationOutdatedMessage, upcomingOutDatedReservationUiModelOutdatedMessage);
            // The progress flag is passed as read from the model, so a null model passes false.
            pl.valraren.library.design.button.ProgressFilledButtonBinding.bindsShowProgress(this.upcomingOutdatedReservationRefreshButton, upcomingOutDatedReservationUiModelIsRefreshButtonProgressVisible);
        }
        // Only a full invalidate rebinds the listener; since the callback reads the model when
        // clicked, swapping models needs no rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.upcomingOutdatedReservationRefreshButton, mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        pl.valraren.feature.reservation.list.upcoming.model.UpcomingOutdatedReservationCardUiModel upcomingOutDatedReservationUiModel = mUpcomingOutDatedReservationUiModel;

        // A click with no model set does nothing; sourceId is not checked because this binding has
        // one callback.
        if (upcomingOutDatedReservationUiModel != null) {
            upcomingOutDatedReservationUiModel.onRefreshReservationClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upcomingOutDatedReservationUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}

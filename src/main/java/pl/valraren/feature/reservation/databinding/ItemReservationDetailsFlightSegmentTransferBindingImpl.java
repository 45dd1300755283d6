/*
 * Binds a nullable TransferSegmentUiModel to a ConstraintLayout root that holds a message TextView
 * and a divider. The setter stores the model, sets dirty bit 0x1 under this object's lock and
 * requests a rebind. executeBindings clears the bits and writes the model's message into the
 * TextView through TextViewBindingAdapter.setText. The divider is only located and is never bound.
 */
package pl.valraren.feature.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.R;

public class ItemReservationDetailsFlightSegmentTransferBindingImpl extends ItemReservationDetailsFlightSegmentTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no binding expression, so it is found by its id and placed in slot 2;
        // slots 0 and 1 hold the root and the message view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transfer_divider, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout transferLayout;

    private long mDirtyFlags = -1L;

    public ItemReservationDetailsFlightSegmentTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReservationDetailsFlightSegmentTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.transferLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.transferLayout.setTag(null);
        // Only the root and the message view are cleared here; the divider was located by id
        // instead.
        this.transferMessageTextView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first bind, which writes null text to the
        // message until a model arrives.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.transferSegmentUiModel is handled; other ids return false and change nothing.
        if (BR.transferSegmentUiModel == variableId) {
            setTransferSegmentUiModel((pl.valraren.feature.reservation.details.flight.segments.model.TransferSegmentUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferSegmentUiModel(@Nullable pl.valraren.feature.reservation.details.flight.segments.model.TransferSegmentUiModel TransferSegmentUiModel) {
        this.mTransferSegmentUiModel = TransferSegmentUiModel;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidation, e.g. 0x2 | 0x1 = 0x3, and a single rebind
            // covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pl.valraren.feature.reservation.BR.transferSegmentUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set by a concurrent setter trigger a
            // later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // transferSegmentUiModel != null
        boolean transferSegmentUiModelJavaLangObjectNull = false;
        // transferSegmentUiModel
        pl.valraren.feature.reservation.details.flight.segments.model.TransferSegmentUiModel transferSegmentUiModel = mTransferSegmentUiModel;
        // transferSegmentUiModel.message
        java.lang.String transferSegmentUiModelMessage = null;

        // Any pending bit passes the 0x3 mask; a null model skips getMessage and leaves the
        // message null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read transferSegmentUiModel != null
                transferSegmentUiModelJavaLangObjectNull = (transferSegmentUiModel) != (null);
            if (transferSegmentUiModelJavaLangObjectNull) {


                    // read transferSegmentUiModel.message
                    transferSegmentUiModelMessage = transferSegmentUiModel.getMessage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass with either bit set, so a null model or a null message is written
            // to the TextView too.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferMessageTextView, transferSegmentUiModelMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): transferSegmentUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}

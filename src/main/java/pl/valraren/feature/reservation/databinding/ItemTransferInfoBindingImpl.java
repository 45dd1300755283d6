/*
 * Binds one transfer info entry onto a single ListItem view that forms the layout root. Setting a
 * ReservationTransferInfoUiModel through the typed setter or setVariable sets dirty bit 0x1 and
 * requests a rebind. The constructor's invalidateAll sets bit 0x2. executeBindings reacts to
 * either bit by reading label, subheading, divider visibility and first/last position from the
 * model and passing them to ListItemBinding helpers. No observable fields are tracked, so the view
 * follows the model only when the setter is called again.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.reservation.BR;

public class ItemTransferInfoBindingImpl extends ItemTransferInfoBinding {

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
    private final pl.valraren.library.design.list.ListItem mboundView0;

    public ItemTransferInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view, the root, is collected; the null tables mean no included layouts and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTransferInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (pl.valraren.library.design.list.ListItem) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so that the first pass runs even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidate and bit 0x1 for a new model;
                // executeBindings handles both through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the transfer model id is accepted; any other id returns false without touching
        // state.
        if (BR.reservationTransferInfoUiModel == variableId) {
            setReservationTransferInfoUiModel((pl.valraren.feature.reservation.details.transfer.model.ReservationTransferInfoUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReservationTransferInfoUiModel(@Nullable pl.valraren.feature.reservation.details.transfer.model.ReservationTransferInfoUiModel ReservationTransferInfoUiModel) {
        // Stored by reference and not observed; mutating the model later needs another setter call
        // to reach the view.
        this.mReservationTransferInfoUiModel = ReservationTransferInfoUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reservationTransferInfoUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields there is never a change to handle, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter racing with this pass
            // sets a new bit and is bound in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.reservation.details.transfer.model.ReservationTransferInfoUiModel reservationTransferInfoUiModel = mReservationTransferInfoUiModel;
        java.lang.String reservationTransferInfoUiModelLabel = null;
        boolean reservationTransferInfoUiModelIsBottomDividerVisible = false;
        boolean reservationTransferInfoUiModelIsFirstItem = false;
        int reservationTransferInfoUiModelSubheading = 0;
        boolean reservationTransferInfoUiModelIsLastItem = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the label stays null, the subheading 0, and all three booleans
                // false, and those defaults are what gets passed.
                if (reservationTransferInfoUiModel != null) {
                    // read reservationTransferInfoUiModel.label
                    reservationTransferInfoUiModelLabel = reservationTransferInfoUiModel.getLabel();
                    // read reservationTransferInfoUiModel.isBottomDividerVisible
                    reservationTransferInfoUiModelIsBottomDividerVisible = reservationTransferInfoUiModel.isBottomDividerVisible();
                    // read reservationTransferInfoUiModel.isFirstItem
                    reservationTransferInfoUiModelIsFirstItem = reservationTransferInfoUiModel.isFirstItem();
                    // read reservationTransferInfoUiModel.subheading
                    reservationTransferInfoUiModelSubheading = reservationTransferInfoUiModel.getSubheading();
                    // read reservationTransferInfoUiModel.isLastItem
                    reservationTransferInfoUiModelIsLastItem = reservationTransferInfoUiModel.isLastItem();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.list.ListItemBinding.bindBottomDividerVisibility(this.mboundView0, reservationTransferInfoUiModelIsBottomDividerVisible);
            // Unlike the traveller item, divider visibility is taken straight from the model
            // instead of being derived from the last flag.
            pl.valraren.library.design.list.ListItemBinding.bindOrder(this.mboundView0, reservationTransferInfoUiModelIsFirstItem, reservationTransferInfoUiModelIsLastItem);
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.mboundView0, reservationTransferInfoUiModelLabel, null, 0);
            // Only the int argument carries the model's subheading; the other two arguments are
            // passed as null.
            pl.valraren.library.design.list.ListItemBinding.bindSubheading(this.mboundView0, null, reservationTransferInfoUiModelSubheading, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservationTransferInfoUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}

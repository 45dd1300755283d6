/*
 * Pushes a ReservationParticipantsUiModel into the participants summary. The owner and
 * other-participant list items each get helper text, a visibility flag and their position in the
 * list, and the owner item also gets its bottom divider flag. The setter and invalidateAll record
 * dirty bits and request a rebind. executeBindings takes the bits under the lock, reads every
 * value from the model once, negates the owner's last-item flag and calls the list-item and view
 * adapters. The body, heading and divider get no values from the model.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;

public class ReservationSummaryParticipantsBindingImpl extends ReservationSummaryParticipantsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Dirty state: 0x1L marks participantsUiModel as changed, 0x2L is set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ReservationSummaryParticipantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots hold the divider, heading, body and the two list items, all found through
        // their binding tags.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private ReservationSummaryParticipantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts must match the slot each view was mapped to: other item 4, owner item 3, body
        // 2, divider 0, heading 1.
        super(bindingComponent, roots[0], 0
            , (pl.valraren.library.design.list.ListItem) bindings[4]
            , (pl.valraren.library.design.list.ListItem) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.otherParticipantsItem.setTag(null);
        this.ownerParticipantItem.setTag(null);
        this.participantsBody.setTag(null);
        this.participantsDivider.setTag(null);
        this.participantsHeading.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind or getBinding on that
        // view finds it instead of building another.
        setRootTag(roots);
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
        // Returns true only for participantsUiModel; a null value is accepted and clears the
        // model.
        if (BR.participantsUiModel == variableId) {
            setParticipantsUiModel((pl.valraren.feature.reservation.details.summary.model.ReservationParticipantsUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipantsUiModel(@Nullable pl.valraren.feature.reservation.details.summary.model.ReservationParticipantsUiModel ParticipantsUiModel) {
        this.mParticipantsUiModel = ParticipantsUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.participantsUiModel);
        // Views are not touched here; the update waits for executeBindings, so several setter
        // calls before the next frame cost one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and this callback has
        // nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.reservation.details.summary.model.ReservationParticipantsUiModel participantsUiModel = mParticipantsUiModel;
        java.lang.String participantsUiModelOtherParticipantsHelperText = null;
        boolean participantsUiModelOwnerParticipantsItemVisible = false;
        boolean participantsUiModelOwnerParticipantItemBottomDividerVisible = false;
        boolean participantsUiModelOwnerParticipantLastItem = false;
        boolean participantsUiModelOwnerParticipantLastItem1 = false;
        boolean participantsUiModelOtherParticipantsItemVisible = false;
        boolean participantsUiModelOtherParticipantsFirstItem = false;
        java.lang.String participantsUiModelOwnerParticipantHelperText = null;

        // Both bit 0x1 and bit 0x2 lead here. With a null model every string stays null and every
        // flag false, so both items get null helper text and a false visibility flag.
        if ((dirtyFlags & 0x3L) != 0) {



                if (participantsUiModel != null) {
                    // read participantsUiModel.otherParticipantsHelperText
                    participantsUiModelOtherParticipantsHelperText = participantsUiModel.getOtherParticipantsHelperText();
                    // read participantsUiModel.ownerParticipantsItemVisible
                    participantsUiModelOwnerParticipantsItemVisible = participantsUiModel.isOwnerParticipantsItemVisible();
                    // read participantsUiModel.ownerParticipantItemBottomDividerVisible
                    participantsUiModelOwnerParticipantItemBottomDividerVisible = participantsUiModel.isOwnerParticipantItemBottomDividerVisible();
                    // read participantsUiModel.ownerParticipantLastItem
                    participantsUiModelOwnerParticipantLastItem = participantsUiModel.isOwnerParticipantLastItem();
                    // read participantsUiModel.otherParticipantsItemVisible
                    participantsUiModelOtherParticipantsItemVisible = participantsUiModel.isOtherParticipantsItemVisible();
                    // read participantsUiModel.otherParticipantsFirstItem
                    participantsUiModelOtherParticipantsFirstItem = participantsUiModel.isOtherParticipantsFirstItem();
                    // read participantsUiModel.ownerParticipantHelperText
                    participantsUiModelOwnerParticipantHelperText = participantsUiModel.getOwnerParticipantHelperText();
                }
            // Computed outside the null check, so a null model yields true. Example: a model whose
            // ownerParticipantLastItem is true makes the owner's bindOrder receive true, false; a
            // null model makes it receive true, true.
            participantsUiModelOwnerParticipantLastItem1 = !participantsUiModelOwnerParticipantLastItem;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.otherParticipantsItem, participantsUiModelOtherParticipantsHelperText);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.otherParticipantsItem, participantsUiModelOtherParticipantsItemVisible);
            // The other-participants item always passes true as the third argument and takes its
            // second from the model's first-item flag. This mirrors the owner item, whose second
            // argument is always true.
            pl.valraren.library.design.list.ListItemBinding.bindOrder(this.otherParticipantsItem, participantsUiModelOtherParticipantsFirstItem, true);
            pl.valraren.library.design.list.ListItemBinding.bindBottomDividerVisibility(this.ownerParticipantItem, participantsUiModelOwnerParticipantItemBottomDividerVisible);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.ownerParticipantItem, participantsUiModelOwnerParticipantHelperText);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.ownerParticipantItem, participantsUiModelOwnerParticipantsItemVisible);
            pl.valraren.library.design.list.ListItemBinding.bindOrder(this.ownerParticipantItem, true, participantsUiModelOwnerParticipantLastItem1);
        }
    }
}

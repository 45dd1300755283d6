/*
 * Binds a ReservationComplaintUiModel onto the complaint section. A single visibility flag drives
 * a ConstraintLayout Group, and clicks on the form and history rows are passed to the model. The
 * two listeners, with ids 1 and 2, both call _internalCallbackOnClick, which switches on the id
 * and reads the model held at click time. In mDirtyFlags, bit 0x1 marks a new model and 0x2 a full
 * rebind; the listeners are attached only on 0x2, while the visibility updates on either bit.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.details.summary.model.ReservationComplaintUiModel;
import pl.valraren.feature.reservation.generated.callback.OnClickListener;
import pl.valraren.library.design.list.ListItem;

public class ReservationSummaryComplaintBindingImpl extends ReservationSummaryComplaintBinding implements pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Read and written only under synchronized(this). The constructor's invalidateAll replaces the
     * all-bits start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * A Group that has no field in the base class. As a ConstraintLayout Group it applies its
     * visibility to the views it references, and that visibility is the only value taken from the
     * model.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;

    /**
     * Built with source id 1 for the form row, while mCallback24 uses id 2 for the history row;
     * these ids pick the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ReservationSummaryComplaintBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View[] roots
    ) {
        // mapBindings gathers 6 views: the five base-class views plus the Group in slot 5.
        this(
                bindingComponent,
                roots,
                mapBindings(
                        bindingComponent,
                        roots,
                        6,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ReservationSummaryComplaintBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View[] root,
            Object[] bindings
    ) {
        // Slot 0 is the divider, 1 the heading, 2 the body, 3 the form row and 4 the history row,
        // matching the base constructor's parameter order.
        super(
                bindingComponent,
                root[0],
                0,
                (TextView) bindings[2],
                (View) bindings[0],
                (ListItem) bindings[3],
                (TextView) bindings[1],
                (ListItem) bindings[4]
        );
        this.complaintBody.setTag(null);
        this.complaintDivider.setTag(null);
        this.complaintFormItem.setTag(null);
        this.complaintHeading.setTag(null);
        this.complaintHistoryItem.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Both callbacks are assigned before invalidateAll, so the first rebind can attach them.
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwriting with 0x2 is enough, because 0x2 passes both the 0x2 and the 0x3 masks in
     * executeBindings.
     */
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
     * Returns false for any id other than BR.complaintUiModel; a value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.complaintUiModel == variableId) {
            setComplaintUiModel((pl.valraren.feature.reservation.details.summary.model.ReservationComplaintUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before bit 0x1 is raised, so the scheduled rebind reads the new model.
     */
    @Override
    public void setComplaintUiModel(@Nullable ReservationComplaintUiModel ComplaintUiModel) {
        this.mComplaintUiModel = ComplaintUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.complaintUiModel);
        super.requestRebind();
    }

    /**
     * Nothing inside the model is observed, so a change in isSectionVisible shows only after the
     * setter or invalidateAll runs again.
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
        // Taking and clearing the flags in one locked step makes a concurrent setter's bit count
        // toward the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.reservation.details.summary.model.ReservationComplaintUiModel complaintUiModel = mComplaintUiModel;
        boolean complaintUiModelSectionVisible = false;

        // A null model leaves the flag false, so the Group is passed false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (complaintUiModel != null) {
                // read complaintUiModel.isSectionVisible()
                complaintUiModelSectionVisible = complaintUiModel.isSectionVisible();
            }
        }
        // The listener objects never change, so only full rebinds (0x2) attach them. A setter's
        // 0x1 skips this block: 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.complaintFormItem, this.mCallback23);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.complaintHistoryItem, this.mCallback24);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView5, complaintUiModelSectionVisible);
        }
    }

    /**
     * An id other than 1 or 2 matches no case and is ignored. In both cases, a click that arrives
     * while no model is set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // complaint_uiModel != null
                boolean complaintUiModelJavaLangObjectNull = false;
                // complaint_uiModel
                pl.valraren.feature.reservation.details.summary.model.ReservationComplaintUiModel complaintUiModel = mComplaintUiModel;


                complaintUiModelJavaLangObjectNull = (complaintUiModel) != (null);
                if (complaintUiModelJavaLangObjectNull) {
                    // complaint_uiModel.onComplaintFormItemClick()
                    complaintUiModel.onComplaintFormItemClick();
                }
                break;
            }
            case 2: {
                // complaint_uiModel != null
                boolean complaintUiModelJavaLangObjectNull = false;
                // complaint_uiModel
                pl.valraren.feature.reservation.details.summary.model.ReservationComplaintUiModel complaintUiModel = mComplaintUiModel;


                complaintUiModelJavaLangObjectNull = (complaintUiModel) != (null);
                if (complaintUiModelJavaLangObjectNull) {
                    // complaint_uiModel.onComplaintHistoryItemClick()
                    complaintUiModel.onComplaintHistoryItemClick();
                }
                break;
            }
        }
    }
}

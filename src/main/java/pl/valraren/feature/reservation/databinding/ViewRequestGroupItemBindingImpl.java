/*
 * Binds a RequestGroupUiModel to a row whose root LinearLayout holds one TextView, and writes the
 * model's group name into that label. Setting the model, either directly or through setVariable,
 * sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the flags under the object's lock, then rewrites the label when either
 * bit is set. No observable fields are tracked, so the label changes only when the model is set
 * again or everything is invalidated.
 */
package pl.valraren.feature.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;

public class ViewRequestGroupItemBindingImpl extends ViewRequestGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRequestGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into the array. With no included layouts and no extra ids,
        // index 0 is the root LinearLayout and index 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewRequestGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields, which fits onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestGroupLabel.setTag(null);
        setRootTag(root);
        // Because of this call, the first binding pass writes the label even if no model is ever
        // set, and it passes null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so the all-ones starting value is
                // replaced and exactly 0x2 is pending after construction.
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
        // Only the requestGroupUiModel id is accepted; any other id returns false and changes
        // nothing. A value of the wrong type for this id fails at the cast with
        // ClassCastException.
        if (BR.requestGroupUiModel == variableId) {
            setRequestGroupUiModel((pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestGroupUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestGroupUiModel(@Nullable pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestGroupUiModel RequestGroupUiModel) {
        // The field is written before the flag is set, so the next binding pass reads the new
        // model. A null model is accepted and ends up as null label text.
        this.mRequestGroupUiModel = RequestGroupUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.requestGroupUiModel);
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestUiModelGroupName = null;
        pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestGroupUiModel requestGroupUiModel = mRequestGroupUiModel;

        // The mask 0x3 covers both the model bit and the invalidate bit. Right after construction
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the name is read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the name stays null, and null is what the label receives.
                if (requestGroupUiModel != null) {
                    // read requestGroupUiModel.groupName
                    requestUiModelGroupName = requestGroupUiModel.getGroupName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestGroupLabel, requestUiModelGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestGroupUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}

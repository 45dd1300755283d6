/*
 * Binds a complaint document row: it copies the model's item label, helper text, bottom divider
 * flag and first/last position into one ListItem, with no click handling.
 * setComplaintHistoryUiModel sets bit 0x1 and asks for a rebind. executeBindings takes and clears
 * mDirtyFlags under the lock and, if either bit is set, reads all five values and pushes them.
 * invalidateAll sets bit 0x2 at the end of the constructor, so the first pass binds even before
 * any model is set.
 */
package pl.valraren.feature.complaint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.complaint.BR;
import pl.valraren.feature.complaint.history.model.ComplaintDocumentUiModel;
import pl.valraren.library.design.list.ListItem;
import pl.valraren.library.design.list.ListItemBinding;

public class ItemComplaintDocumentBindingImpl  extends ItemComplaintDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no child views with ids to look up.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ListItem listItem;

    public ItemComplaintDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root, which is the ListItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemComplaintDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.listItem = (ListItem) bindings[0];
        // Clears the layout tag used to find the view, then tags the root with this binding for
        // later lookup.
        this.listItem.setTag(null);
        setRootTag(root);
        // Queues a first pass so a row with no model still receives the default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet the bind block tests 0x3, so 0x2 & 0x3 = 0x2 still runs the
                // full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; the read is under the writers' lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller knows the variable isn't in this layout; a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.complaintHistoryUiModel == variableId) {
            setComplaintHistoryUiModel((ComplaintDocumentUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplaintHistoryUiModel(@Nullable ComplaintDocumentUiModel ComplaintHistoryUiModel) {
        // Null is accepted and binds null texts and false for all three flags.
        this.mComplaintHistoryUiModel = ComplaintHistoryUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.complaintHistoryUiModel);
        // Schedules the bind rather than running it now, so several setters in a row share one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComplaintDocumentUiModel complaintHistoryUiModel = mComplaintHistoryUiModel;
        java.lang.String complaintHistoryUiModelHelperText = null;
        boolean complaintHistoryUiModelIsLastItem = false;
        boolean complaintHistoryUiModelIsBottomDividerVisible = false;
        java.lang.String complaintHistoryUiModelItemLabel = null;
        boolean complaintHistoryUiModelIsFirstItem = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults, so the row is still bound below.
                if (complaintHistoryUiModel != null) {
                    // read complaintHistoryUiModel.helperText
                    complaintHistoryUiModelHelperText = complaintHistoryUiModel.getHelperText();
                    // read complaintHistoryUiModel.isLastItem
                    complaintHistoryUiModelIsLastItem = complaintHistoryUiModel.isLastItem();
                    // read complaintHistoryUiModel.isBottomDividerVisible
                    complaintHistoryUiModelIsBottomDividerVisible = complaintHistoryUiModel.isBottomDividerVisible();
                    // read complaintHistoryUiModel.itemLabel
                    complaintHistoryUiModelItemLabel = complaintHistoryUiModel.getItemLabel();
                    // read complaintHistoryUiModel.isFirstItem
                    complaintHistoryUiModelIsFirstItem = complaintHistoryUiModel.isFirstItem();
                }
        }
        // This block runs even when the model is null, so a row whose model becomes null shows
        // empty values instead of old ones.
        if ((dirtyFlags & 0x3L) != 0) {

            ListItemBinding.bindBottomDividerVisibility(this.listItem, complaintHistoryUiModelIsBottomDividerVisible);
            ListItemBinding.bindHelperText(this.listItem, complaintHistoryUiModelHelperText);
            ListItemBinding.bindOrder(this.listItem, complaintHistoryUiModelIsFirstItem, complaintHistoryUiModelIsLastItem);
            // The other two label arguments are always null and 0 for this layout.
            ListItemBinding.bindLabel(this.listItem, complaintHistoryUiModelItemLabel, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complaintHistoryUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}

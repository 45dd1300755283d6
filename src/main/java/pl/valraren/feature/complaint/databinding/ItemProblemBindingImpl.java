/*
 * Binds a problem row: it fills one ListItem with the model's label, helper text, divider flag and
 * first/last position, and hooks the right icon so a tap calls the model's onClick.
 * setComplaintUiModel sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * mDirtyFlags under the lock, pushes the model group when either bit is set, and attaches the
 * listener only when bit 0x2 is set. The constructor's call to invalidateAll sets 0x2, so the
 * first pass does both, and a tap reads whichever model is current at that moment.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.complaint.BR;

public class ItemProblemBindingImpl extends ItemProblemBinding implements pl.valraren.feature.complaint.generated.callback.Function0.Listener {

    /**
     * No included layouts and no child views with ids, so only the root is mapped.
     */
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
    private final pl.valraren.library.design.list.ListItem listItem;
    // callbacks
    @Nullable
    private final kotlin.jvm.functions.Function0 rightIconClickCallback;

    public ItemProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the mapped array is the root, which is the ListItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.listItem = (pl.valraren.library.design.list.ListItem) bindings[0];
        // Clears the layout tag used to find this view, then tags the root with this binding for
        // later lookup.
        this.listItem.setTag(null);
        setRootTag(root);
        // listeners
        rightIconClickCallback = new pl.valraren.feature.complaint.generated.callback.Function0(this, 1);
        // Must come after the callback exists, because the first pass hands it to the ListItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set; the model group's mask 0x3 still matches (0x2 & 0x3 = 0x2), so
                // one pass binds both groups.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has pending work; the read uses the writers' lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.complaintUiModel == variableId) {
            setComplaintUiModel((pl.valraren.feature.complaint.summary.model.ProblemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplaintUiModel(@Nullable pl.valraren.feature.complaint.summary.model.ProblemUiModel ComplaintUiModel) {
        // Null is accepted and binds null texts and false for every flag.
        this.mComplaintUiModel = ComplaintUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners, then schedules the pass rather than binding now, so repeated sets
        // share one pass.
        notifyPropertyChanged(BR.complaintUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, field changes never start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.complaint.summary.model.ProblemUiModel complaintUiModel = mComplaintUiModel;
        boolean complaintUiModelIsFirstItem = false;
        java.lang.String complaintUiModelItemLabel = null;
        boolean complaintUiModelIsLastItem = false;
        boolean complaintUiModelIsBottomDividerVisible = false;
        java.lang.String complaintUiModelHelperText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model keeps the defaults, and the row is still bound below.
                if (complaintUiModel != null) {
                    // read complaintUiModel.isFirstItem
                    complaintUiModelIsFirstItem = complaintUiModel.isFirstItem();
                    // read complaintUiModel.itemLabel
                    complaintUiModelItemLabel = complaintUiModel.getItemLabel();
                    // read complaintUiModel.isLastItem
                    complaintUiModelIsLastItem = complaintUiModel.isLastItem();
                    // read complaintUiModel.isBottomDividerVisible
                    complaintUiModelIsBottomDividerVisible = complaintUiModel.isBottomDividerVisible();
                    // read complaintUiModel.helperText
                    complaintUiModelHelperText = complaintUiModel.getHelperText();
                }
        }
        // Runs for either bit, so a row whose model turns null is reset to empty values.
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.list.ListItemBinding.bindBottomDividerVisibility(this.listItem, complaintUiModelIsBottomDividerVisible);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.listItem, complaintUiModelHelperText);
            pl.valraren.library.design.list.ListItemBinding.bindOrder(this.listItem, complaintUiModelIsFirstItem, complaintUiModelIsLastItem);
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.listItem, complaintUiModelItemLabel, null, 0);
        }
        // A model change alone gives 0x1, and 0x1 & 0x2 = 0, so the listener is left as it was; it
        // needs no rebinding because it reads the model when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.library.design.list.ListItemBinding.bindOnRightIconClickListener(this.listItem, this.rightIconClickCallback);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // complaintUiModel != null
        boolean complaintUiModelJavaLangObjectNull = false;
        // complaintUiModel
        pl.valraren.feature.complaint.summary.model.ProblemUiModel complaintUiModel = mComplaintUiModel;



        complaintUiModelJavaLangObjectNull = (complaintUiModel) != (null);
        // The model is read at tap time, so a tap while it is null does nothing; sourceId is
        // ignored because only callback 1 exists.
        if (complaintUiModelJavaLangObjectNull) {


            complaintUiModel.onClick();
        }
        // The caller receives null as the Unit result.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complaintUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds an attachment row: it pushes the model's label and its left icon with colour into one
 * ListItem, and wires the item's right icon so a tap calls the model's onRemoveClick.
 * setAttachmentUiModel stores the model, sets bit 0x1 of mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the object lock and applies only the
 * groups whose bits are set. Bit 0x2 marks the listener binding; invalidateAll sets it, and the
 * constructor calls invalidateAll, so the first pass binds everything.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.complaint.BR;

public class ItemAttachmentBindingImpl extends ItemAttachmentBinding implements pl.valraren.feature.complaint.generated.callback.Function0.Listener {

    /**
     * Both statics stay null because the layout has no included layouts and no child views with
     * ids, so mapBindings only has the root to find.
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

    public ItemAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The one-slot array holds the root at index 0, and the root is the ListItem itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.listItem = (pl.valraren.library.design.list.ListItem) bindings[0];
        // Clears the layout tag used to find this view, then tags the root with this binding so
        // the binding can be looked up from the view later.
        this.listItem.setTag(null);
        setRootTag(root);
        // listeners
        rightIconClickCallback = new pl.valraren.feature.complaint.generated.callback.Function0(this, 1);
        // Must follow creation of the callback, because the first executeBindings hands
        // rightIconClickCallback to the ListItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the model group is tested with mask 0x3, so 0x2 & 0x3 = 0x2
                // is not zero and the label and icon are rebound as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the read uses the same lock
            // that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, so a caller can tell this layout has no such
        // variable; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.attachmentUiModel == variableId) {
            setAttachmentUiModel((pl.valraren.feature.complaint.summary.model.AttachmentUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachmentUiModel(@Nullable pl.valraren.feature.complaint.summary.model.AttachmentUiModel AttachmentUiModel) {
        // Null is accepted; it binds a null label and icon ids of 0.
        this.mAttachmentUiModel = AttachmentUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules a pass instead of binding at once, so
        // several sets in a row share one pass.
        notifyPropertyChanged(BR.attachmentUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and none can start a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.complaint.summary.model.AttachmentUiModel attachmentUiModel = mAttachmentUiModel;
        java.lang.String attachmentUiModelLabel = null;
        int attachmentUiModelLeftIconResId = 0;
        int attachmentUiModelLeftIconColorResId = 0;

        // With a null model the defaults of null and 0 stay, so the row is bound blank rather than
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (attachmentUiModel != null) {
                    // read attachmentUiModel.leftIconResId
                    attachmentUiModelLeftIconResId = attachmentUiModel.getLeftIconResId();
                    // read attachmentUiModel.label
                    attachmentUiModelLabel = attachmentUiModel.getLabel();
                    // read attachmentUiModel.leftIconColorResId
                    attachmentUiModelLeftIconColorResId = attachmentUiModel.getLeftIconColorResId();
                }
        }
        // The listener is attached only when bit 0x2 is set; a model change alone (0x1 & 0x2 = 0)
        // leaves it in place, which is enough because the callback reads the model when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.library.design.list.ListItemBinding.bindOnRightIconClickListener(this.listItem, this.rightIconClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.list.ListItemBinding.bindLeftIcon(this.listItem, attachmentUiModelLeftIconResId, attachmentUiModelLeftIconColorResId);
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.listItem, attachmentUiModelLabel, null, 0);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // attachmentUiModel
        pl.valraren.feature.complaint.summary.model.AttachmentUiModel attachmentUiModel = mAttachmentUiModel;
        // attachmentUiModel != null
        boolean attachmentUiModelJavaLangObjectNull = false;



        attachmentUiModelJavaLangObjectNull = (attachmentUiModel) != (null);
        // The model is read at tap time, so a tap after setAttachmentUiModel(null) does nothing;
        // sourceId is ignored because only callback 1 exists.
        if (attachmentUiModelJavaLangObjectNull) {


            attachmentUiModel.onRemoveClick();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachmentUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}

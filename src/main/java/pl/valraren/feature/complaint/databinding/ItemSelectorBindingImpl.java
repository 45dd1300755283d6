/*
 * Binds a selector row: it fills one ListItem with the model's label, bottom divider flag and
 * first/last position, and makes the whole item clickable so a click calls the model's onClick.
 * setSelectorUiModel sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * mDirtyFlags under the lock, attaches the click listener only for bit 0x2, and rebinds the model
 * values for either bit. The constructor ends with invalidateAll, so the first pass does both, and
 * a click reads the model current at that moment.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.complaint.BR;

public class ItemSelectorBindingImpl extends ItemSelectorBinding implements pl.valraren.feature.complaint.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener clickCallback;

    public ItemSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the one-slot array is the root, which is the ListItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.listItem = (pl.valraren.library.design.list.ListItem) bindings[0];
        // Clears the layout tag used to find this view, then tags the root with this binding for
        // later lookup.
        this.listItem.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new pl.valraren.feature.complaint.generated.callback.OnClickListener(this, 1);
        // Must follow creation of clickCallback, because the first pass hands it to the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet 0x2 & 0x3 = 0x2 also matches the model group, so one pass
                // binds the listener and the values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the read is under the writers' lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id; a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.selectorUiModel == variableId) {
            setSelectorUiModel((pl.valraren.feature.complaint.itemselector.model.SelectorUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectorUiModel(@Nullable pl.valraren.feature.complaint.itemselector.model.SelectorUiModel SelectorUiModel) {
        // Null is accepted and binds a null label and false flags.
        this.mSelectorUiModel = SelectorUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners, then schedules one pass rather than binding at once.
        notifyPropertyChanged(BR.selectorUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps bits set by concurrent setters for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.complaint.itemselector.model.SelectorUiModel selectorUiModel = mSelectorUiModel;
        boolean selectorUiModelIsLastItem = false;
        boolean selectorUiModelIsBottomDividerVisible = false;
        boolean selectorUiModelIsFirstItem = false;
        java.lang.String selectorUiModelItemLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model keeps the defaults, and the row is still bound below.
                if (selectorUiModel != null) {
                    // read selectorUiModel.isLastItem
                    selectorUiModelIsLastItem = selectorUiModel.isLastItem();
                    // read selectorUiModel.isBottomDividerVisible
                    selectorUiModelIsBottomDividerVisible = selectorUiModel.isBottomDividerVisible();
                    // read selectorUiModel.isFirstItem
                    selectorUiModelIsFirstItem = selectorUiModel.isFirstItem();
                    // read selectorUiModel.itemLabel
                    selectorUiModelItemLabel = selectorUiModel.getItemLabel();
                }
        }
        // A model change alone (0x1 & 0x2 = 0) keeps the existing listener, which reads the model
        // on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.listItem, this.clickCallback);
        }
        // Runs for either bit, so a row whose model turns null is reset to empty values.
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.list.ListItemBinding.bindBottomDividerVisibility(this.listItem, selectorUiModelIsBottomDividerVisible);
            pl.valraren.library.design.list.ListItemBinding.bindOrder(this.listItem, selectorUiModelIsFirstItem, selectorUiModelIsLastItem);
            // The other two label arguments are always null and 0 for this layout.
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.listItem, selectorUiModelItemLabel, null, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // selectorUiModel
        pl.valraren.feature.complaint.itemselector.model.SelectorUiModel selectorUiModel = mSelectorUiModel;
        // selectorUiModel != null
        boolean selectorUiModelJavaLangObjectNull = false;



        selectorUiModelJavaLangObjectNull = (selectorUiModel) != (null);
        // The clicked view and sourceId are not used; with a null model the click does nothing.
        if (selectorUiModelJavaLangObjectNull) {


            selectorUiModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectorUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}

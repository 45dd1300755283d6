/*
 * Concrete binding for the edit-problem bottom sheet. It finds the three layout views, routes
 * clicks on the two rows to the view model, and tracks pending work in a dirty-flag bitmask
 * guarded by synchronized(this). The constructor creates click callbacks with ids 1 and 2, then
 * calls invalidateAll. invalidateAll sets flag 0x2 and requests a rebind. executeBindings reads
 * and clears the flags and, when 0x2 is set, attaches the callbacks to the two rows. setViewModel
 * sets only flag 0x1, which executeBindings does not act on. The listeners are therefore attached
 * once and read mViewModel at click time through _internalCallbackOnClick.
 */
package pl.valraren.feature.complaint.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.complaint.BR;
import pl.valraren.feature.complaint.editproblem.EditProblemBottomSheetDialogViewModel;
import pl.valraren.feature.complaint.generated.callback.OnClickListener;
import pl.valraren.library.design.binding.ViewBinding;
import pl.valraren.library.design.list.ListItem;

public class FragmentBottomSheetEditProblemBindingImpl extends FragmentBottomSheetEditProblemBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts and no extra id-only views. mapBindings
     * finds all three views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Callback with source id 2, attached to deleteProblemItem.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    /**
     * Callback with source id 1, attached to editProblemItem.
     */
    @Nullable
    private final View.OnClickListener mCallback13;

    public FragmentBottomSheetEditProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: index 0 is the root, and indices 1 and 2 are the
        // two rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetEditProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the delete row, 1 is the edit row and 0 is the root. A local field count of 0
        // means no observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (ListItem) bindings[2]
            , (ListItem) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags that were used to locate the views during mapping.
        this.deleteProblemItem.setTag(null);
        this.editProblemItem.setTag(null);
        this.standardBottomSheet.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 1);
        // Overwrites the initial all-ones dirty mask with 0x2, so the first executeBindings
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 is dropped. Flag 0x1 changes nothing
                // in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, whether 0x1 or 0x2, counts as pending even though only 0x2 changes the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((EditProblemBottomSheetDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditProblemBottomSheetDialogViewModel ViewModel) {
        // The field is written before the flag is set and the rebind is requested, so a click
        // arriving afterwards already sees the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable viewModel property know that it changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings. With only 0x1 set, that pass changes no views.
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
            // Copies and clears the flags under the lock. Flags set while binding runs stay in
            // place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so both listeners are set. After a
        // setViewModel call alone the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBinding.bindsOnClickListener(this.deleteProblemItem, this.mCallback14);
                ViewBinding.bindsOnClickListener(this.editProblemItem, this.mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        EditProblemBottomSheetDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 2 is the delete row and id 1 is the edit row. Other ids do nothing. A click with no
        // view model set is ignored.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEditClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

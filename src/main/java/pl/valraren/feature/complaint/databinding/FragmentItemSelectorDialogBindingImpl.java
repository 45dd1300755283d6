/*
 * Binds the item selector dialog to an ItemSelectorViewModel: the view state's items go into the
 * recycler view and its header text into the navbar titles. setViewModel and StateFlow emissions
 * set bits in mDirtyFlags (0x2 for the model, 0x1 for the flow, 0x4 for full invalidation) and
 * request a rebind. executeBindings then takes and clears those bits, rereads the state and
 * applies it. Navigation uses one reusable Function0Impl, pointed at the current model whenever
 * the model changes.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.complaint.BR;

public class FragmentItemSelectorDialogBindingImpl extends FragmentItemSelectorDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views without binding expressions have ids, so mapBindings works only with the three
        // tagged slots.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    private Function0Impl navigateUpFunction;

    public FragmentItemSelectorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout at 0, the navbar at 1 and the recycler view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentItemSelectorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field, the viewState flow, registered as local field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (pl.valraren.library.design.navbar.CollapsingTopNavbar) bindings[1]
            );
        this.complaintRecyclerView.setTag(null);
        this.complaintTopNavbar.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because it passes both masks executeBindings
                // checks, 0x7 and 0x6.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.complaint.itemselector.ItemSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.complaint.itemselector.ItemSelectorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns both the state block (0x7) and the listener block (0x6). A new model
            // therefore gets both its flow registered and the navigation lambda.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the viewState flow; no other slot exists.
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.complaint.itemselector.ItemSelectorViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.complaint.itemselector.ItemSelectorViewState> ViewModelViewState, int fieldId) {
        // Only a whole-value change (BR._all) marks the flow dirty and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, so changes made during binding schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.complaint.itemselector.ItemSelectorViewModel viewModel = mViewModel;
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.complaint.itemselector.model.SelectorUiModel>> viewStateItems = null;
        java.lang.String viewStateHeaderText = null;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.complaint.itemselector.ItemSelectorViewState> viewModelViewState = null;
        kotlin.jvm.functions.Function0 viewModelJavaLangObjectNullFunction0 = null;
        pl.valraren.feature.complaint.itemselector.ItemSelectorViewState viewModelViewStateValue = null;
        pl.valraren.feature.complaint.itemselector.ItemSelectorViewModel viewModelJavaLangObjectNull = null;

        // Any of the three bits rereads the state. With a null model, flow or value, the list gets
        // null and the header text stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null ? viewModel : null
                viewModelJavaLangObjectNull = (viewModel) != (null) ? viewModel : null;


                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModelJavaLangObjectNull.getViewState();
                }
                // Passing null when there is no model replaces the registration of an earlier
                // flow, so that flow no longer triggers rebinds through onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateValue = viewModelViewState.getValue();
                }


                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.value.items
                    viewStateItems = viewModelViewStateValue.getItems();
                    // read viewModel.viewState.value.headerText
                    viewStateHeaderText = viewModelViewStateValue.getHeaderText();
                }
            // The lambda depends only on the model, so it is rebuilt for 0x2 or 0x4 but not for an
            // emission alone. For example, flags 0x1 give 0x1 & 0x6 = 0, and the navbar listener
            // is left as it was.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModelJavaLangObjectNull != null) {
                        // read (() -> viewModel.navigateUp())
                        viewModelJavaLangObjectNullFunction0 = ((Function0Impl) (((navigateUpFunction == null) ? (navigateUpFunction = new Function0Impl()) : navigateUpFunction).setValue(viewModelJavaLangObjectNull)));
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.complaintRecyclerView, viewStateItems, false);
            // The same header text is passed for both title arguments.
            pl.valraren.library.design.navbar.CollapsingTopNavbarBinding.bindsTitles(this.complaintTopNavbar, viewStateHeaderText, viewStateHeaderText);
        }
        // With a null model the function stays null, and null is what the navbar receives.
        if ((dirtyFlags & 0x6L) != 0) {

            pl.valraren.library.design.navbar.CollapsingTopNavbarBinding.bindsSetOnNavigationIconClickListener(this.complaintTopNavbar, viewModelJavaLangObjectNullFunction0);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private pl.valraren.feature.complaint.itemselector.ItemSelectorViewModel value;
        public Function0Impl setValue(pl.valraren.feature.complaint.itemselector.ItemSelectorViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            // Requires that value was set to a non-null model. The binding hands this instance out
            // only after such a setValue call.
            this.value.navigateUp();
            return null;
        }
    }
}

/*
 * Binds the threads screen views to a ThreadsViewModel. Each field of the view model's viewState
 * StateFlow is pushed into the empty and error texts, the thread list and the swipe-to-refresh
 * state, and a pull-to-refresh gesture calls back into the view model. Setting the view model, a
 * new StateFlow value or invalidateAll each set a bit in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and redraws what they cover. The StateFlow
 * observation is re-registered on every state pass, so swapping the view model moves it to the new
 * flow.
 */
package pl.valraren.feature.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import pl.valraren.feature.inbox.BR;
import pl.valraren.feature.inbox.R;
import pl.valraren.feature.inbox.generated.callback.OnRefreshListener;

public class FragmentThreadsBindingImpl extends FragmentThreadsBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no bound attributes go to fixed slots 5 to 7 of the bindings
        // array, which the constructor casts into appBarLayout, customToolbar and
        // topSnackbarsView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.custom_toolbar, 6);
        sViewsWithIds.put(R.id.top_snackbars_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;

    public FragmentThreadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views from the inflated root: slot 0 is the root layout,
        // slots 1 to 4 are the views with bound attributes, and slots 5 to 7 are the ID-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentThreadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the viewState StateFlow handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (pl.valraren.library.design.toolbar.CustomToolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (pl.valraren.library.design.topsnackbar.TopSnackbarsView) bindings[7]
            );
        // After mapping, the tags on the bound views are reset to null, and setRootTag then links
        // the root to this binding.
        this.emptyTextView.setTag(null);
        this.errorTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.threadsRecyclerView.setTag(null);
        this.threadsSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnRefreshListener(this, 1);
        // Forces the first binding pass, which both fills the views and installs the refresh
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 on its own is enough, because it lies inside the
                // 0x7 mask and therefore redraws all state as well as re-attaching the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // viewModel is the only variable of this layout; any other id is reported back as not set
        // and is otherwise ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.inbox.threads.ThreadsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.inbox.threads.ThreadsViewModel ViewModel) {
        // Flag 0x2 makes the next pass read the new model's viewState and move the flow
        // observation to it. It does not re-attach the refresh listener, which reads mViewModel at
        // refresh time anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 given to the base
        // constructor. Any other id yields false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.inbox.threads.ThreadsViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.inbox.threads.ThreadsViewState> ViewModelViewState, int fieldId) {
        // A StateFlow emission arrives as BR._all; returning true makes the base class request a
        // rebind with flag 0x1 set.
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
        // The flags are taken and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.inbox.threads.ThreadsViewModel viewModel = mViewModel;
        boolean viewModelViewStateRefreshing = false;
        java.lang.String viewModelViewStateEmptyListText = null;
        boolean viewModelViewStateErrorTextVisible = false;
        boolean viewModelViewStateRefreshVisible = false;
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.inbox.threads.model.ThreadUiModel>> viewModelViewStateThreadItems = null;
        pl.valraren.feature.inbox.threads.ThreadsViewState viewModelViewStateValue = null;
        int viewModelViewStateErrorTextMessageResId = 0;
        boolean viewModelViewStateEmptyListTextVisible = false;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.inbox.threads.ThreadsViewState> ViewModelViewState = null;

        // Every flag (0x1 state, 0x2 view model, 0x4 invalidate) falls inside 0x7, so any dirty
        // pass re-reads the state. For example, after setViewModel only 0x2 is set: 0x2 & 0x7 is
        // 2, so this block runs, while 0x2 & 0x4 is 0 and the listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.viewState
                    ViewModelViewState = viewModel.getViewState();
                }
                // Registers local field 0 on the current flow, or clears it when the view model or
                // its flow is null, so that later emissions reach onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelViewState);


                if (ViewModelViewState != null) {
                    // read ViewModel.viewState.getValue()
                    viewModelViewStateValue = ViewModelViewState.getValue();
                }

                // With no view model or no state value, the defaults above stand: no texts, no
                // items, message resource 0, not refreshing and every visibility flag false. That
                // hides the empty and error views and the swipe layout.
                if (viewModelViewStateValue != null) {
                    // read ViewModel.viewState.getValue().isRefreshing()
                    viewModelViewStateRefreshing = viewModelViewStateValue.isRefreshing();
                    // read ViewModel.viewState.getValue().getRefreshVisible()
                    viewModelViewStateRefreshVisible = viewModelViewStateValue.getRefreshVisible();
                    // read ViewModel.viewState.getValue().getEmptyListTextVisible()
                    viewModelViewStateEmptyListTextVisible = viewModelViewStateValue.getEmptyListTextVisible();
                    // read ViewModel.viewState.getValue().getEmptyListText()
                    viewModelViewStateEmptyListText = viewModelViewStateValue.getEmptyListText();
                    // read ViewModel.viewState.getValue().getErrorTextVisible()
                    viewModelViewStateErrorTextVisible = viewModelViewStateValue.getErrorTextVisible();
                    // read ViewModel.viewState.getValue().getThreadItems()
                    viewModelViewStateThreadItems = viewModelViewStateValue.getThreadItems();
                    // read ViewModel.viewState.getValue().getErrorTextMessageResId()
                    viewModelViewStateErrorTextMessageResId = viewModelViewStateValue.getErrorTextMessageResId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTextView, viewModelViewStateEmptyListText);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.emptyTextView, viewModelViewStateEmptyListTextVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.errorTextView, viewModelViewStateErrorTextVisible);
            // The error message is passed as a string resource id, which is 0 when no state value
            // is present.
            pl.valraren.library.design.binding.TextViewBinding.bindText(this.errorTextView, null, viewModelViewStateErrorTextMessageResId, null);
            pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.threadsRecyclerView, viewModelViewStateThreadItems, false);
            this.threadsSwipeRefreshLayout.setRefreshing(viewModelViewStateRefreshing);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrInvisible(this.threadsSwipeRefreshLayout, viewModelViewStateRefreshVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 was dirty, that is, on the first pass or after invalidateAll.
            this.threadsSwipeRefreshLayout.setOnRefreshListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.inbox.threads.ThreadsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked, because mCallback3 is the only listener created here that
            // routes to this method.
            viewModel.getThreads();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the app settings screen layout to an AppSettingsViewModel. It sends three list-item clicks
 * and the top navbar's navigation-icon click to view model methods. It also shows or hides the
 * loading view and scroll view and sets the market helper text from the view model's viewState
 * StateFlow. setViewModel, invalidateAll and onFieldChange record changes as bits in mDirtyFlags
 * under the instance lock. executeBindings then takes and clears those bits and refreshes only the
 * views the set bits touch.
 */
package pl.valraren.feature.appsettings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import pl.valraren.feature.appsettings.BR;

public class FragmentAppSettingsBindingImpl extends FragmentAppSettingsBinding implements pl.valraren.feature.appsettings.generated.callback.OnClickListener.Listener, pl.valraren.feature.appsettings.generated.callback.Function0.Listener {

    /**
     * Both tables are set to null in the static block and passed to mapBindings, so the view
     * lookup gets no included-layout or id-only view tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Handed to the navbar's navigation-icon binder; invoking it calls back into
     * _internalCallbackInvoke with id 1.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;

    public FragmentAppSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the root. Slot 0 is the CoordinatorLayout
        // root, and slots 1 to 6 are the navbar, scroll view, notifications item, market item,
        // app-info item and Lottie loading view, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAppSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the viewState StateFlow, which
        // executeBindings registers under local id 0.
        super(bindingComponent, root, 1
            , (pl.valraren.library.design.list.ListItem) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (pl.valraren.library.design.list.ListItem) bindings[4]
            , (pl.valraren.library.design.list.ListItem) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            );
        this.appInfoSettingsItem.setTag(null);
        this.loading.setTag(null);
        this.marketSettingsItem.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationsSettingsItem.setTag(null);
        this.scrollView.setTag(null);
        this.topNavbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new pl.valraren.feature.appsettings.generated.callback.OnClickListener(this, 4);
        // Names and ids differ, and the id picks the branch in the callback methods: mCallback2
        // carries id 4 (app info), mCallback4 carries id 2 (notifications), mCallback3 carries id
        // 3 (market) and mCallback1 carries id 1 (navigation icon).
        mCallback4 = new pl.valraren.feature.appsettings.generated.callback.OnClickListener(this, 2);
        mCallback3 = new pl.valraren.feature.appsettings.generated.callback.OnClickListener(this, 3);
        mCallback1 = new pl.valraren.feature.appsettings.generated.callback.Function0(this, 1);
        // Sets the bits to 0x4 and requests a rebind, so the first pass attaches the listeners and
        // renders the empty state even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced. 0x4 alone still
                // passes both the 0x7 and the 0x4 checks in executeBindings, so every view is
                // refreshed.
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
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.appsettings.main.AppSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.appsettings.main.AppSettingsViewModel ViewModel) {
        // A null argument is allowed and renders the empty state: loading hidden, scroll view
        // shown and no helper text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field; any other id reports no change.
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.appsettings.main.AppSettingsViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.appsettings.main.AppSettingsViewState> ViewModelViewState, int fieldId) {
        // Only the whole-object notification (_all) marks the viewState bit 0x1 and returns true;
        // other field ids are ignored.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewStateMarketHelperText = null;
        boolean viewModelViewStateLoadingVisible = false;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.appsettings.main.AppSettingsViewState> viewModelViewState = null;
        pl.valraren.feature.appsettings.main.AppSettingsViewState viewModelViewStateGetValue = null;
        boolean loadingIsVisibleNot = false;
        pl.valraren.feature.appsettings.main.AppSettingsViewModel viewModel = mViewModel;

        // 0x7 matches any bit. For example, after construction the bits are 0x4, and setViewModel
        // adds 0x2 to give 0x6, which runs this block and the listener block. A later viewState
        // emission sets only 0x1, which runs this block but skips listener binding.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Registration is redone on every pass, so swapping view models moves observation
                // to the new StateFlow; with no view model the argument is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                // With no view model, no flow or a null state value, the helper text stays null
                // and loadingVisible stays false.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().marketHelperText
                    viewModelViewStateMarketHelperText = viewModelViewStateGetValue.getMarketHelperText();
                    // read viewModel.viewState.getValue().loadingVisible
                    viewModelViewStateLoadingVisible = viewModelViewStateGetValue.isLoadingVisible();
                }


                // read !viewModel.viewState.getValue().loadingVisible
                loadingIsVisibleNot = !viewModelViewStateLoadingVisible;
        }
        // The callback objects are final and built once, so they are bound only on invalidateAll
        // and never rebound by setViewModel or state changes.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.appInfoSettingsItem, mCallback2);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.marketSettingsItem, mCallback3);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.notificationsSettingsItem, mCallback4);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateLoadingVisible);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.marketSettingsItem, viewModelViewStateMarketHelperText);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.scrollView, loadingIsVisibleNot);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id with no case does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                pl.valraren.feature.appsettings.main.AppSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives while no view model is set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNotificationsSettingsClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                pl.valraren.feature.appsettings.main.AppSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMarketSettingsClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                pl.valraren.feature.appsettings.main.AppSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAppInfoSettingsClick();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because the only Function0 is built with id 1. Each call navigates
     * up when a view model is present and returns null either way.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.appsettings.main.AppSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateUp();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

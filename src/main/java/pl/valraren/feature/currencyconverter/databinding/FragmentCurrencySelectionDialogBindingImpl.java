/*
 * Binds the currency selection dialog's views to a CurrencySelectionViewModel: the root
 * FrameLayout, the currency RecyclerView, a collapsing top navbar, an error ScreenState and a
 * Lottie loading view. Three things each set a bit in mDirtyFlags and request a rebind:
 * setViewModel, invalidateAll and a change on the view model's viewState StateFlow.
 * executeBindings later takes and clears those bits, reads the current CurrencySelectionViewState
 * and pushes its fields to the views. The navbar's navigation click goes through a reused
 * Function0Impl, which calls navigateUp on the view model captured at the last bind.
 */
package pl.valraren.feature.currencyconverter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import pl.valraren.feature.currencyconverter.BR;
import pl.valraren.feature.currencyconverter.currencyselection.CurrencySelectionViewState;

public class FragmentCurrencySelectionDialogBindingImpl extends FragmentCurrencySelectionDialogBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    private Function0Impl mViewModelNavigateUpKotlinJvmFunctionsFunction0;

    /**
     * mapBindings collects the layout's five tagged views into an array in the order the private
     * constructor casts them, with index 0 as the root FrameLayout.
     */
    public FragmentCurrencySelectionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencySelectionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the viewState StateFlow, which
        // is registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (pl.valraren.library.design.navbar.CollapsingTopNavbar) bindings[1]
            , (pl.valraren.library.design.screenstate.ScreenState) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        this.currencySelectionCurrencyRecyclerView.setTag(null);
        this.currencySelectionTopNavbar.setTag(null);
        this.errorScreenState.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from the 0x4 bit makes the first executeBindings pass update every view,
        // including the navbar listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits instead of adding to them. 0x4 alone already
                // passes both the 0x7 and 0x6 masks in executeBindings, so every binding runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares. Any other id leaves the binding
        // unchanged and returns false, so a generic caller can tell it was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.currencyconverter.currencyselection.CurrencySelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.currencyconverter.currencyselection.CurrencySelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed. In executeBindings this re-reads its
            // viewState flow and also rebinds the navbar listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the viewState StateFlow, is the only observed field; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((StateFlow<CurrencySelectionViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(StateFlow<CurrencySelectionViewState> ViewModelViewState, int fieldId) {
        // Only a whole-value change marks the state dirty, and returning true tells the base class
        // that a rebind is needed.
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
        // Copying and zeroing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits. The next pass then picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, its flow or the state
        // value is null. Every view is then bound as not visible, the list gets null and both text
        // ids are 0.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsCurrencyListVisibleInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.currencyconverter.currencyselection.model.CurrencyUiModel>> androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateCurrencyList = null;
        pl.valraren.feature.currencyconverter.currencyselection.CurrencySelectionViewState viewModelViewState = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateErrorScreenStateHeadingTextResId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsErrorScreenVisibleInt1 = false;
        pl.valraren.feature.currencyconverter.currencyselection.CurrencySelectionViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsLoadingVisibleInt2 = false;
        StateFlow<CurrencySelectionViewState> viewModelViewState1 = null;
        Function0Impl viewModelNavigateUpKotlinJvmFunctionsFunction0 = null;

        // Mask 0x7 covers every bit, so any change re-reads the state. For example, a flow
        // emission sets only 0x1, which passes here but fails the 0x6 check below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState1 = viewModel.getViewState();
                }
                // Registering on each pass keeps field 0 pointed at whatever flow the current view
                // model exposes, possibly null, so later emissions reach
                // onChangeViewModelViewState.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState1);


                if (viewModelViewState1 != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewState = viewModelViewState1.getValue();
                }


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue().isCurrencyListVisible()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsCurrencyListVisibleInt0 = viewModelViewState.isCurrencyListVisible();
                    // read viewModel.viewState.getValue().getErrorScreenStateSubheadingTextResId()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewState.getErrorScreenStateSubheadingTextResId();
                    // read viewModel.viewState.getValue().getCurrencyList()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateCurrencyList = viewModelViewState.getCurrencyList();
                    // read viewModel.viewState.getValue().getErrorScreenStateHeadingTextResId()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewState.getErrorScreenStateHeadingTextResId();
                    // read viewModel.viewState.getValue().isErrorScreenVisible()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsErrorScreenVisibleInt1 = viewModelViewState.isErrorScreenVisible();
                    // read viewModel.viewState.getValue().isLoadingVisible()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsLoadingVisibleInt2 = viewModelViewState.isLoadingVisible();
                }
            // The navigate-up listener depends only on the view model. It is refreshed on 0x2 or
            // 0x4, but not on a state emission alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // One Function0Impl is created lazily and then reused; setValue swaps in the
                    // current view model and returns that same instance.
                    if (mViewModelNavigateUpKotlinJvmFunctionsFunction0 == null) {
                        mViewModelNavigateUpKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    viewModelNavigateUpKotlinJvmFunctionsFunction0 = mViewModelNavigateUpKotlinJvmFunctionsFunction0.setValue((pl.valraren.feature.currencyconverter.currencyselection.CurrencySelectionViewModel) (viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All six view updates run together whenever any bit is set, each using the values
            // read above or the defaults.
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.currencySelectionCurrencyRecyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsCurrencyListVisibleInt0);
            pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.currencySelectionCurrencyRecyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateCurrencyList, false);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.errorScreenState, androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateErrorScreenStateHeadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.errorScreenState, androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsErrorScreenVisibleInt1);
            // A null string is passed, so the subheading comes only from the resource id in the
            // state.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.errorScreenState, (java.lang.String) null, androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateErrorScreenStateSubheadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsLoadingVisibleInt2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null, the listener passed here is null.
            pl.valraren.library.design.navbar.CollapsingTopNavbarBinding.bindsSetOnNavigationIconClickListener(this.currencySelectionTopNavbar, viewModelNavigateUpKotlinJvmFunctionsFunction0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Holds the view model captured at the last bind; invoke reads it when the click happens.
         */
        private pl.valraren.feature.currencyconverter.currencyselection.CurrencySelectionViewModel value;
        public Function0Impl setValue(pl.valraren.feature.currencyconverter.currencyselection.CurrencySelectionViewModel value) {
            this.value = value;
            // Returns null for a null view model so that binding the result installs no listener.
            // Here it is only ever called with a non-null view model.
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            // After handing the click to navigateUp, returns null where a Unit is expected.
            value.navigateUp();
            return null;
        }
    }
}

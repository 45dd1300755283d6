/*
 * Concrete binding for fragment_faq_category that keeps the screen in step with
 * FaqCategoryViewModel. Three dirty bits record what changed: setViewModel sets 0x2, an emission
 * from the viewState StateFlow sets 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits, reads the current FaqCategoryViewState and pushes its
 * visibility flags, category items and error texts onto the views. Only the 0x4 pass attaches the
 * navbar click listener, whose clicks reach _internalCallbackInvoke through mCallback1.
 */
package pl.valraren.feature.faq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import pl.valraren.core.platform.recyclerview.RecyclerItem;
import pl.valraren.core.platform.recyclerview.RecyclerViewBinding;
import pl.valraren.feature.faq.BR;
import pl.valraren.feature.faq.category.FaqCategoryViewModel;
import pl.valraren.feature.faq.category.FaqCategoryViewState;
import pl.valraren.feature.faq.category.model.CategoryUiModel;
import pl.valraren.feature.faq.generated.callback.Function0;
import pl.valraren.library.design.binding.ViewBinding;
import pl.valraren.library.design.navbar.TopNavBarBinding;
import pl.valraren.library.design.navbar.TopNavbar;
import pl.valraren.library.design.screenstate.ScreenState;
import pl.valraren.library.design.screenstate.ScreenStateBinding;

public class FragmentFaqCategoryBindingImpl extends FragmentFaqCategoryBinding implements Function0.Listener {

    /**
     * Both are null because this layout has no included layouts and no extra views located only by
     * id. mapBindings finds all five views on its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;

    /**
     * Runs with source id 1 when the navbar icon is tapped. It calls navigateUp on whichever view
     * model is set at that moment, and does nothing when none is set.
     */
    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        FaqCategoryViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        FaqCategoryViewModel callbackViewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            callbackViewModel.navigateUp();
        }
        return null;
    }

    public FragmentFaqCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFaqCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the viewState flow at local id 0. The bindings array
        // is ordered as root (0), navbar (1), recycler (2), loading (3) and error screen (4).
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (ScreenState) bindings[4]
            , (TopNavbar) bindings[1]
            );
        // The layout tags are cleared once mapBindings has used them. setRootTag then records this
        // binding on the root view.
        this.categoryRecyclerView.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.screenStateError.setTag(null);
        this.topNavbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone still passes the 0x7 mask in
                // executeBindings (0x4 & 0x7 = 0x4), so every binding runs.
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
        // Any id other than BR.viewModel returns false. A matching id with an object that is not a
        // FaqCategoryViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((FaqCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaqCategoryViewModel ViewModel) {
        // The field is written before the dirty bit, so the rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewState StateFlow registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((StateFlow<FaqCategoryViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(StateFlow<FaqCategoryViewState> ViewModelViewState, int fieldId) {
        // Returning true marks the change as relevant so a rebind is scheduled. Other field ids
        // are ignored.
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
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        boolean viewModelViewStateCategoryListVisible = false;
        List<RecyclerItem<CategoryUiModel>> viewModelViewStateCategories = null;
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        boolean viewModelViewStateLoadingVisible = false;
        FaqCategoryViewModel viewModel = mViewModel;
        FaqCategoryViewState viewModelViewState = null;
        boolean viewModelViewStateErrorScreenVisible = false;
        StateFlow<FaqCategoryViewState> viewModelViewState1 = null;

        // Any set bit reloads the state. With no view model or no current value, the defaults
        // above stand: every visibility flag false, resource ids 0 and a null item list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState1 = viewModel.getViewState();
                }
                // Called even with a null flow, so the registration under local id 0 is replaced
                // by the current view model's flow, or by none after setViewModel(null).
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState1);


                if (viewModelViewState1 != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewState = viewModelViewState1.getValue();
                }


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue().getErrorScreenStateSubheadingTextResId()
                    viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewState.getErrorScreenStateSubheadingTextResId();
                    // read viewModel.viewState.getValue().isCategoryListVisible()
                    viewModelViewStateCategoryListVisible = viewModelViewState.isCategoryListVisible();
                    // read viewModel.viewState.getValue().getErrorScreenStateHeadingTextResId()
                    viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewState.getErrorScreenStateHeadingTextResId();
                    // read viewModel.viewState.getValue().isErrorScreenVisible()
                    viewModelViewStateErrorScreenVisible = viewModelViewState.isErrorScreenVisible();
                    // read viewModel.viewState.getValue().isLoadingVisible()
                    viewModelViewStateLoadingVisible = viewModelViewState.isLoadingVisible();
                    // read viewModel.viewState.getValue().getCategories()
                    viewModelViewStateCategories = viewModelViewState.getCategories();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a state with isLoadingVisible true and the other two flags false passes
            // true for loading, and false for the recycler view and the error screen.
            ViewBinding.bindsVisibleOrGone(this.categoryRecyclerView, viewModelViewStateCategoryListVisible);
            RecyclerViewBinding.bindRecyclerViewItems(this.categoryRecyclerView, viewModelViewStateCategories, false);
            ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateLoadingVisible);
            ScreenStateBinding.bindsHeadingResId(this.screenStateError, viewModelViewStateErrorScreenStateHeadingTextResId);
            ViewBinding.bindsVisibleOrGone(this.screenStateError, viewModelViewStateErrorScreenVisible);
            ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.screenStateError, (java.lang.String) null, viewModelViewStateErrorScreenStateSubheadingTextResId);
        }
        // Later view model or state changes leave the listener in place, since mCallback1 reads
        // mViewModel only at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): navigation icon callback
    flag mapping end*/
}

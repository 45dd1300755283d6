/*
 * Binds a FAQ topic screen to a FaqTopicViewModel. Setting the view model sets a dirty bit and
 * asks for a rebind. executeBindings then reads the view model's StateFlow of FaqTopicViewState
 * and pushes the loading, error, title and topic list values into the views. The flow is observed
 * as local field 0, so each new value reaches onFieldChange, which sets another bit and triggers a
 * fresh pass. mDirtyFlags is the state these methods share; it is guarded by synchronized(this)
 * and is taken and cleared by executeBindings in one step.
 */
package pl.valraren.feature.faq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.faq.BR;

public class FragmentFaqTopicBindingImpl extends pl.valraren.feature.faq.databinding.FragmentFaqTopicBinding implements pl.valraren.feature.faq.generated.callback.Function0.Listener {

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
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0 navigateUpCallback;

    public FragmentFaqTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array: slot 0 holds the CoordinatorLayout
        // root, slots 1 to 4 hold the navbar, list, animation and screen state; the casts in the
        // private constructor must follow that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFaqTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single StateFlow registered
        // as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (pl.valraren.library.design.screenstate.ScreenState) bindings[4]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Each bound view's tag is cleared after mapping, since the tags only served to locate the
        // views.
        this.loading.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.screenStateError.setTag(null);
        this.topNavbar.setTag(null);
        this.topicRecyclerView.setTag(null);
        // Links this binding to root so the library can find it again from the view.
        setRootTag(root);
        // listeners
        navigateUpCallback = new pl.valraren.feature.faq.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4 alone, which is enough for a full pass: the
                // value blocks in executeBindings test the 0x7 mask and the listener block tests
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the field starts as all ones, so a new instance
            // reports pending before its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.faq.topic.FaqTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.faq.topic.FaqTopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass rereads viewState from the new
            // view model and moves the flow registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the viewState flow registered in executeBindings; any other id returns
            // false and causes no rebind.
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.faq.topic.FaqTopicViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.faq.topic.FaqTopicViewState> ViewModelViewState, int fieldId) {
        // Only the whole-object change id BR._all counts; returning true after setting bit 0x1
        // makes the library schedule executeBindings.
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
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are bound when the view model, flow or state is null: with no view model,
        // the loading, error and list views all get false, the heading and subheading ids get 0,
        // and the title gets null.
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.faq.topic.FaqTopicViewState> viewModelViewState = null;
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.faq.topic.model.FaqTopicUiModel>> viewModelViewStateTopics = null;
        boolean viewModelViewStateIsTopicListVisible = false;
        java.lang.String viewModelViewStateNavbarTitle = null;
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        boolean viewModelViewStateIsErrorScreenVisible = false;
        boolean viewModelViewStateIsLoadingVisible = false;
        pl.valraren.feature.faq.topic.FaqTopicViewModel viewModel = mViewModel;


        // Every nested check uses the same 0x7 mask, so any one of the three bits causes a
        // complete reread of all seven state values.
        if ((dirtyFlags & 0x7L) != 0) {



            if((dirtyFlags & 0x7L) != 0) {
                if(viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // This runs even when the flow is null, so a previously observed flow is
                // unregistered when the view model is removed or replaced.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


                if((dirtyFlags & 0x7L) != 0) {
                    // getValue takes the flow's current state at pass time, so several states
                    // emitted between two passes collapse into the latest one.
                    if(viewModelViewState != null) {
                        // read viewModel.viewState.getValue()
                        pl.valraren.feature.faq.topic.FaqTopicViewState viewModelViewStateGetValue = viewModelViewState.getValue();


                        if((dirtyFlags & 0x7L) != 0) {
                            if(viewModelViewStateGetValue != null) {
                                // read viewModel.viewState.getValue().errorScreenStateSubheadingTextResId
                                viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewStateGetValue.getErrorScreenStateSubheadingTextResId();
                                // read viewModel.viewState.getValue().topics
                                viewModelViewStateTopics = viewModelViewStateGetValue.getTopics();
                                // read viewModel.viewState.getValue().isTopicListVisible
                                viewModelViewStateIsTopicListVisible = viewModelViewStateGetValue.isTopicListVisible();
                                // read viewModel.viewState.getValue().navbarTitle
                                viewModelViewStateNavbarTitle = viewModelViewStateGetValue.getNavbarTitle();
                                // read viewModel.viewState.getValue().errorScreenStateHeadingTextResId
                                viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewStateGetValue.getErrorScreenStateHeadingTextResId();
                                // read viewModel.viewState.getValue().isErrorScreenVisible
                                viewModelViewStateIsErrorScreenVisible = viewModelViewStateGetValue.isErrorScreenVisible();
                                // read viewModel.viewState.getValue().isLoadingVisible
                                viewModelViewStateIsLoadingVisible = viewModelViewStateGetValue.isLoadingVisible();
                            }
                        }
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // All seven setters run together on any bit in 0x7, even if only one state field
            // changed.
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateIsLoadingVisible);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.screenStateError, viewModelViewStateErrorScreenStateHeadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.screenStateError, viewModelViewStateIsErrorScreenVisible);
            // The subheading is given as an explicit null string next to the resource id.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.screenStateError, (java.lang.String) null, viewModelViewStateErrorScreenStateSubheadingTextResId);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsTitle(this.topNavbar, viewModelViewStateNavbarTitle);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.topicRecyclerView, viewModelViewStateIsTopicListVisible);


            // The topic items, null when no state is available, are handed to the list after its
            // visibility has been set.
            pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.topicRecyclerView, viewModelViewStateTopics, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // setViewModel and onFieldChange never set 0x4, so the listener is attached on the
            // first pass and after invalidateAll, not on every state change.
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, this.navigateUpCallback);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId  ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.valraren.feature.faq.topic.FaqTopicViewModel viewModel = mViewModel;



        // The view model is read at click time, so a view model set after the listener was
        // attached is the one notified; with none set, the click does nothing and null is returned
        // in place of Unit.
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
        flag 2 (0x4L): null
    flag mapping end*/
}

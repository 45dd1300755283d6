/*
 * Binds the flight-segments layout to a ReservationFlightSegmentsViewModel. The constructor maps
 * seven views from the root, creates the navigate-up callback and marks everything dirty. Setting
 * the view model, or an emission on its viewState StateFlow, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock, reads the current
 * state once, and pushes list items, visibilities, banner text and error texts into the views. A
 * click on the navbar's navigation icon reaches _internalCallbackInvoke through
 * navigateUpCallback, which calls navigateUp on whatever view model is set at click time.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.reservation.BR;

/**
 * Implements Function0.Listener so the callback object built with source id 1 in the constructor
 * calls back into _internalCallbackInvoke.
 */
public class FragmentReservationFlightSegmentsBindingImpl extends FragmentReservationFlightSegmentsBinding implements pl.valraren.feature.reservation.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, both arrays stay null and mapBindings
        // locates all seven views on its own.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Marked nullable, but it is assigned once in the constructor and never cleared;
     * executeBindings hands this same instance to the navbar.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 navigateUpCallback;

    public FragmentReservationFlightSegmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array; the private constructor reads slots 0 through
        // 6, with slot 0 being the root coordinator layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReservationFlightSegmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which executeBindings points at the view
        // model's viewState flow.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (pl.valraren.library.design.banner.Banner) bindings[3]
            , (pl.valraren.library.design.screenstate.ScreenState) bindings[6]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            );
        // Clears the tag each view carried for mapBindings, now that the references are held in
        // fields.
        this.categoryRecyclerView.setTag(null);
        this.loading.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.outdatedDataBanner.setTag(null);
        this.screenStateError.setTag(null);
        this.topNavbar.setTag(null);
        setRootTag(root);
        // listeners
        navigateUpCallback = new pl.valraren.feature.reservation.generated.callback.Function0(this, 1);
        // Must come after navigateUpCallback is assigned, because the 0x4 bit it sets is what
        // makes executeBindings attach that callback to the navbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x4 alone already passes both the 0x7
                // state mask and the 0x4 listener mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the flags start as all
            // ones and are only zeroed there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id leaves the binding unchanged and returns
        // false, and an object of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.details.flight.segments.ReservationFlightSegmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.reservation.details.flight.segments.ReservationFlightSegmentsViewModel ViewModel) {
        // The field is written before the dirty bit and the rebind request, so the next pass reads
        // the new model; null is allowed and makes that pass bind the defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewState flow registered in executeBindings; changes reported for
        // any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.flight.segments.ReservationFlightSegmentsViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.flight.segments.ReservationFlightSegmentsViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true; any other field id returns
        // false and leaves the flags alone.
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
        // The flags are read and zeroed under the lock, so a change that lands while the views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model, its state or the offline message is
        // null: zero resource ids, false visibilities and null lists.
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.reservation.details.flight.segments.model.SegmentUiModel>> viewModelViewStateItems = null;
        java.util.List<java.lang.String> viewModelViewStateOfflineMessageBodyParams = null;
        pl.valraren.feature.reservation.details.flight.segments.ReservationFlightSegmentsViewState viewModelViewStateValue = null;
        boolean viewModelViewStateContentVisible = false;
        int viewModelViewStateOfflineMessageBodyResId = 0;
        boolean viewModelViewStateErrorScreenStateVisible = false;
        boolean viewModelViewStateOfflineMessageVisible = false;
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        pl.valraren.feature.reservation.details.flight.segments.ReservationFlightSegmentsViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow viewModelViewState = null;
        boolean viewModelViewStateLoadingVisible = false;
        pl.valraren.feature.reservation.model.OfflineMessageUiModel viewModelViewStateOfflineMessage = null;

        // All bits share one mask, so any of them re-reads the whole state; after a state emission
        // dirtyFlags is 0x1, 0x1 & 0x7 is non-zero, and everything is rebound.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even when the flow is null, so observation at local id 0 follows the
                // current view model: a new model's flow replaces the old one, and null drops it.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);

                if (viewModelViewState != null) {
                    // read viewModel.viewState.value
                    viewModelViewStateValue = (pl.valraren.feature.reservation.details.flight.segments.ReservationFlightSegmentsViewState) viewModelViewState.getValue();
                }

                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.errorScreenStateSubheadingTextResId
                    viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewStateValue.getErrorScreenStateSubheadingTextResId();
                    // read viewModel.viewState.items
                    viewModelViewStateItems = viewModelViewStateValue.getItems();
                    // read viewModel.viewState.contentVisible
                    viewModelViewStateContentVisible = viewModelViewStateValue.isContentVisible();
                    // read viewModel.viewState.errorScreenStateVisible
                    viewModelViewStateErrorScreenStateVisible = viewModelViewStateValue.isErrorScreenStateVisible();
                    // read viewModel.viewState.errorScreenStateHeadingTextResId
                    viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewStateValue.getErrorScreenStateHeadingTextResId();
                    // read viewModel.viewState.loadingVisible
                    viewModelViewStateLoadingVisible = viewModelViewStateValue.isLoadingVisible();
                    // read viewModel.viewState.offlineMessage
                    viewModelViewStateOfflineMessage = viewModelViewStateValue.getOfflineMessage();
                }

                // With no offline message the banner gets visible false, body id 0 and null
                // params.
                if (viewModelViewStateOfflineMessage != null) {
                    // read viewModel.viewState.offlineMessage.bodyParams
                    viewModelViewStateOfflineMessageBodyParams = viewModelViewStateOfflineMessage.getBodyParams();
                    // read viewModel.viewState.offlineMessage.bodyResId
                    viewModelViewStateOfflineMessageBodyResId = viewModelViewStateOfflineMessage.getBodyResId();
                    // read viewModel.viewState.offlineMessage.isVisible()
                    viewModelViewStateOfflineMessageVisible = viewModelViewStateOfflineMessage.isVisible();
                }
        }
        // The view writes start only after every read above, so all views are fed from the same
        // state snapshot.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.categoryRecyclerView, viewModelViewStateItems, false);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateLoadingVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.contentLayout, viewModelViewStateContentVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.outdatedDataBanner, viewModelViewStateOfflineMessageVisible);
            pl.valraren.library.design.banner.BannerBinding.bindsBody(this.outdatedDataBanner, null, viewModelViewStateOfflineMessageBodyResId, viewModelViewStateOfflineMessageBodyParams);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.screenStateError, viewModelViewStateErrorScreenStateHeadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.screenStateError, viewModelViewStateErrorScreenStateVisible);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.screenStateError, null, viewModelViewStateErrorScreenStateSubheadingTextResId);
        }
        // Only the invalidate-all bit attaches the click listener, so setting a new view model
        // does not reattach it; the callback reads mViewModel at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, (kotlin.jvm.functions.Function0) this.navigateUpCallback);
        }
    }
    /**
     * sourceId is not checked, since 1 is the only callback created; a click with no view model
     * set does nothing, and null is returned as the result.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.reservation.details.flight.segments.ReservationFlightSegmentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local, so the null check and the navigateUp call see the
        // same object even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateUp();
        }
        return null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

/*
 * Keeps the reservation list views in step with the view model's StateFlow of view state and sends
 * user actions back to the model. Dirty bits record what changed: 0x1 when the flow emits, 0x2
 * when setViewModel runs, and 0x4 from invalidateAll. executeBindings takes and clears those bits
 * under the instance lock. It then reads the current state snapshot and pushes visibility, text
 * resource ids, banner items and refresh state into the views. Three callback objects made once in
 * the constructor forward refresh, click and reload events. Each looks up mViewModel only when the
 * event fires, so replacing the model needs no re-wiring.
 */
package pl.valraren.feature.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.generated.callback.Function0;
import pl.valraren.feature.reservation.generated.callback.OnClickListener;
import pl.valraren.feature.reservation.generated.callback.OnRefreshListener;
import pl.valraren.feature.reservation.view.infobanners.InfoBannersViewBinding;

public class FragmentReservationListBindingImpl extends FragmentReservationListBinding implements OnRefreshListener.Listener, OnClickListener.Listener, Function0.Listener {

    /**
     * Null because the layout includes no child binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id go into slots 7 to 11; slots 0 to 6 hold the bound views that the
        // constructor casts and clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.top_navbar, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.loading, 11);
    }
    /**
     * Error screen whose heading, subheading, visibility and filled-button action come from the
     * view state; it has no id, so it is kept only here.
     */
    @NonNull
    private final pl.valraren.library.design.screenstate.ScreenState mboundView5;
    /**
     * Container whose visibility follows isLoadingVisible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * Made once in the constructor and attached to views only when bit 0x4 is set.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback3;

    public FragmentReservationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indices 0 to 11; every index used below must be smaller
        // than it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReservationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is observed: id 0, the view state StateFlow registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (pl.valraren.feature.reservation.view.infobanners.InfoBannersView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (pl.valraren.library.design.banner.Banner) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the tags that were used to locate these views during slot mapping.
        this.coordinatorLayout.setTag(null);
        this.infoBannersView.setTag(null);
        this.mboundView5 = (pl.valraren.library.design.screenstate.ScreenState) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.navigateToAddReservationButton.setTag(null);
        this.outdatedDataBanner.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can return it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnRefreshListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new Function0(this, 3);
        // Marks everything dirty so the first pass sets all view values and also attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x4 instead of OR-ing it in; 0x4 lies inside the 0x7 mask, so state
                // values are still re-read and the listeners are attached.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes merge into one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the all-ones starting value, means a pass is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point by BR id. Only BR.viewModel is accepted; any other id returns false and
     * changes nothing. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.list.main.ReservationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.valraren.feature.reservation.list.main.ReservationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads viewState from the new
            // model and moves the flow registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own viewModel property, separately from scheduling the
        // view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the StateFlow registered at slot 0 in executeBindings; returning true
        // tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.list.main.ReservationListViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.list.main.ReservationListViewState> ViewModelViewState, int fieldId) {
        // Flow value changes arrive as BR._all and set bit 0x1; any other field id is ignored and
        // returns false.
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
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied when the model, flow or state is null: every view bound
        // through bindsVisibleOrGone gets false, the refresh layout gets false from
        // bindsVisibleOrInvisible, resource ids are 0 and lists are null.
        java.util.List<pl.valraren.feature.reservation.view.infobanners.model.InfoBannerUiModel> viewModelViewStateInfoBanners = null;
        java.util.List<java.lang.String> viewModelViewStateOfflineMessageBodyParams = null;
        boolean viewModelViewStateIsInfoBannerListVisible = false;
        boolean viewModelViewStateIsErrorScreenStateVisible = false;
        boolean viewModelViewStateIsRefreshVisible = false;
        boolean viewModelViewStateIsAddReservationButtonVisible = false;
        pl.valraren.feature.reservation.model.OfflineMessageUiModel viewModelViewStateOfflineMessage = null;
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        boolean viewModelViewStateIsLoadingVisible = false;
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        boolean viewModelViewStateOfflineMessageIsVisible = false;
        boolean viewModelViewStateIsRefreshing = false;
        int viewModelViewStateOfflineMessageBodyResId = 0;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.list.main.ReservationListViewState> viewModelViewState = null;
        pl.valraren.feature.reservation.list.main.ReservationListViewModel viewModel = mViewModel;
        pl.valraren.feature.reservation.list.main.ReservationListViewState viewModelViewStateGetValue = null;

        // Each of the three bits re-reads the whole state, because the view values all come from
        // one snapshot.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs on every pass, even when viewModelViewState is null, so the observer moves
                // to the current model's flow or is dropped when there is none.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().isRefreshing()
                    viewModelViewStateIsRefreshing = viewModelViewStateGetValue.isRefreshing();
                    // read viewModel.viewState.getValue().getErrorScreenStateSubheadingTextResId()
                    viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewStateGetValue.getErrorScreenStateSubheadingTextResId();
                    // read viewModel.viewState.getValue().isRefreshVisible()
                    viewModelViewStateIsRefreshVisible = viewModelViewStateGetValue.isRefreshVisible();
                    // read viewModel.viewState.getValue().isLoadingVisible()
                    viewModelViewStateIsLoadingVisible = viewModelViewStateGetValue.isLoadingVisible();
                    // read viewModel.viewState.getValue().getErrorScreenStateHeadingTextResId()
                    viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewStateGetValue.getErrorScreenStateHeadingTextResId();
                    // read viewModel.viewState.getValue().getOfflineMessage()
                    viewModelViewStateOfflineMessage = viewModelViewStateGetValue.getOfflineMessage();
                    // read viewModel.viewState.getValue().getInfoBanners()
                    viewModelViewStateInfoBanners = viewModelViewStateGetValue.getInfoBanners();
                    // read viewModel.viewState.getValue().isInfoBannerListVisible()
                    viewModelViewStateIsInfoBannerListVisible = viewModelViewStateGetValue.isInfoBannerListVisible();
                    // read viewModel.viewState.getValue().isErrorScreenStateVisible()
                    viewModelViewStateIsErrorScreenStateVisible = viewModelViewStateGetValue.isErrorScreenStateVisible();
                    // read viewModel.viewState.getValue().isAddReservationButtonVisible()
                    viewModelViewStateIsAddReservationButtonVisible = viewModelViewStateGetValue.isAddReservationButtonVisible();
                }


                // Without an offline message the banner gets visibility false, body resource id 0
                // and null params.
                if (viewModelViewStateOfflineMessage != null) {
                    // read viewModel.viewState.getValue().getOfflineMessage().getBodyParams()
                    viewModelViewStateOfflineMessageBodyParams = viewModelViewStateOfflineMessage.getBodyParams();
                    // read viewModel.viewState.getValue().getOfflineMessage().getBodyResId()
                    viewModelViewStateOfflineMessageBodyResId = viewModelViewStateOfflineMessage.getBodyResId();
                    // read viewModel.viewState.getValue().getOfflineMessage().isVisible()
                    viewModelViewStateOfflineMessageIsVisible = viewModelViewStateOfflineMessage.isVisible();
                }
        }
        // Applies values even when they didn't change; only the listener block below is limited to
        // its own bit.
        if ((dirtyFlags & 0x7L) != 0) {

            InfoBannersViewBinding.bindInfoBannerItems(this.infoBannersView, viewModelViewStateInfoBanners);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.infoBannersView, viewModelViewStateIsInfoBannerListVisible);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.mboundView5, viewModelViewStateErrorScreenStateHeadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView5, viewModelViewStateIsErrorScreenStateVisible);
            // Passes null as the direct subheading text so the subheading comes only from the
            // resource id.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.mboundView5, null, viewModelViewStateErrorScreenStateSubheadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView6, viewModelViewStateIsLoadingVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.navigateToAddReservationButton, viewModelViewStateIsAddReservationButtonVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.outdatedDataBanner, viewModelViewStateOfflineMessageIsVisible);
            // The body is likewise given only by resource id and format params, with null direct
            // text.
            pl.valraren.library.design.banner.BannerBinding.bindsBody(this.outdatedDataBanner, null, viewModelViewStateOfflineMessageBodyResId, viewModelViewStateOfflineMessageBodyParams);
            // The refresh spinner state is set directly on the SwipeRefreshLayout; the next line
            // then applies its visibility through bindsVisibleOrInvisible.
            this.refreshLayout.setRefreshing(viewModelViewStateIsRefreshing);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrInvisible(this.refreshLayout, viewModelViewStateIsRefreshVisible);
        }
        // Only invalidateAll sets 0x4, so setViewModel alone does not re-attach the listeners;
        // they don't need it, because they read mViewModel when an event fires.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.screenstate.ScreenStateBinding.bindFilledButtonClickClickListener(this.mboundView5, this.mCallback3);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.navigateToAddReservationButton, this.mCallback1);
            this.refreshLayout.setOnRefreshListener(this.mCallback2);
        }
    }
    // callback impls
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.reservation.list.main.ReservationListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field is copied once, so the null check and the call use the same model even if
        // setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reload from the error screen's filled button; with no model attached the tap does
            // nothing.
            viewModel.onReloadReservationsClicked();
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.reservation.list.main.ReservationListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Same local-copy guard as above: a click with no model is dropped.
        if (viewModelJavaLangObjectNull) {




            // The add-reservation button's click goes only to the model; the binding itself does
            // not navigate.
            viewModel.onAddReservationButtonClicked();
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.reservation.list.main.ReservationListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model, a pull to refresh calls nothing here; the spinner state still follows
        // isRefreshing on the next pass.
        if (viewModelJavaLangObjectNull) {




            // The spinner is cleared only when the state later reports isRefreshing false.
            viewModel.refreshReservations();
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

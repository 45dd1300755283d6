/*
 * Binds the flights layout to a ReservationFlightsViewModel. The constructor maps nine views and
 * marks everything dirty; setViewModel and viewState emissions set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits, reads the current state once and
 * writes it to the views. The state drives the visibility of the loading animation, error screen,
 * offline banner, scroll view and tabs, plus the navbar title, while the content container and
 * view pager are only held as references. Navbar navigation clicks reach _internalCallbackInvoke
 * through navigateUpCallback and call navigateUp on the current model.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.R;

/**
 * Implements Function0.Listener so the callback built with source id 1 routes navbar clicks into
 * _internalCallbackInvoke.
 */
public class FragmentReservationFlightsBindingImpl extends FragmentReservationFlightsBinding implements pl.valraren.feature.reservation.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the content_container and view_pager ids to slots 7 and 8 so mapBindings can place
        // those views by id; no data from the state is bound to either.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final pl.valraren.library.design.screenstate.ScreenState errorScreenState;
    @Nullable
    private final kotlin.jvm.functions.Function0 navigateUpCallback;

    public FragmentReservationFlightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8, including the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReservationFlightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, is reserved for the viewState flow; the slots are passed
        // in the parent constructor's order, so contentContainer takes slot 7 and viewPager slot
        // 8.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (pl.valraren.library.design.banner.Banner) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Only the views read from slots 0 to 6 have their tag cleared; contentContainer and
        // viewPager, found by id, are left as they are.
        this.loading.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // The error screen and the root frame layout are held only here, not in the parent type.
        this.errorScreenState = (pl.valraren.library.design.screenstate.ScreenState) bindings[6];
        this.errorScreenState.setTag(null);
        this.outdatedDataBanner.setTag(null);
        this.scrollView.setTag(null);
        this.tabLayout.setTag(null);
        this.topNavbar.setTag(null);
        setRootTag(root);
        // listeners
        navigateUpCallback = new pl.valraren.feature.reservation.generated.callback.Function0(this, 1);
        // Comes after navigateUpCallback is set, because the 0x4 bit it raises is what hands that
        // callback to the navbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x4 is enough, because that bit passes both the 0x7 and 0x4
                // checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this is true until the first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.details.flight.ReservationFlightsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.reservation.details.flight.ReservationFlightsViewModel ViewModel) {
        // Set before the dirty bit so the requested pass reads the new model; null makes that pass
        // bind the defaults below.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the viewState flow registered during executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.flight.ReservationFlightsViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.flight.ReservationFlightsViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change sets bit 0x1 and asks for a rebind.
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
        // Reading and zeroing the flags under the lock keeps changes that arrive mid-pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model, state or offline message is null; the title
        // then stays null.
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        boolean viewModelViewStateContentVisible = false;
        boolean viewModelViewStateLoadingVisible = false;
        boolean viewModelViewStateErrorScreenStateVisible = false;
        kotlinx.coroutines.flow.StateFlow viewModelViewState = null;
        java.util.List<java.lang.String> viewModelViewStateOfflineMessageBodyParams = null;
        int viewModelViewStateOfflineMessageBodyResId = 0;
        boolean viewModelViewStateOfflineMessageVisible = false;
        java.lang.String viewModelTitle = null;
        pl.valraren.feature.reservation.model.OfflineMessageUiModel viewModelViewStateOfflineMessage = null;
        pl.valraren.feature.reservation.details.flight.ReservationFlightsViewModel viewModel = mViewModel;
        pl.valraren.feature.reservation.details.flight.ReservationFlightsViewState viewModelViewStateValue = null;
        boolean viewModelViewStateTabNavigationVisible = false;

        // Any dirty bit re-reads the full state; for example, a state emission gives dirtyFlags
        // 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Called even with a null flow, so observation at id 0 moves to the current
                // model's flow or stops.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);

                if (viewModelViewState != null) {
                    // read viewModel.viewState.value
                    viewModelViewStateValue = (pl.valraren.feature.reservation.details.flight.ReservationFlightsViewState) viewModelViewState.getValue();
                }

                // viewModelTitle holds the title from the state value, not from the view model
                // itself.
                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.errorScreenStateSubheadingTextResId
                    viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewStateValue.getErrorScreenStateSubheadingTextResId();
                    // read viewModel.viewState.loadingVisible
                    viewModelViewStateLoadingVisible = viewModelViewStateValue.isLoadingVisible();
                    // read viewModel.viewState.errorScreenStateHeadingTextResId
                    viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewStateValue.getErrorScreenStateHeadingTextResId();
                    // read viewModel.viewState.tabNavigationVisible
                    viewModelViewStateTabNavigationVisible = viewModelViewStateValue.isTabNavigationVisible();
                    // read viewModel.viewState.offlineMessage
                    viewModelViewStateOfflineMessage = viewModelViewStateValue.getOfflineMessage();
                    // read viewModel.viewState.contentVisible
                    viewModelViewStateContentVisible = viewModelViewStateValue.isContentVisible();
                    // read viewModel.viewState.errorScreenStateVisible
                    viewModelViewStateErrorScreenStateVisible = viewModelViewStateValue.isErrorScreenStateVisible();
                    // read viewModel.viewState.title
                    viewModelTitle = viewModelViewStateValue.getTitle();
                }

                // A missing offline message leaves the banner with visible false, body id 0 and
                // null params.
                if (viewModelViewStateOfflineMessage != null) {
                    // read viewModel.viewState.offlineMessage.bodyParams
                    viewModelViewStateOfflineMessageBodyParams = viewModelViewStateOfflineMessage.getBodyParams();
                    // read viewModel.viewState.offlineMessage.bodyResId
                    viewModelViewStateOfflineMessageBodyResId = viewModelViewStateOfflineMessage.getBodyResId();
                    // read viewModel.viewState.offlineMessage.isVisible()
                    viewModelViewStateOfflineMessageVisible = viewModelViewStateOfflineMessage.isVisible();
                }
        }
        // Writes start only after all reads, so every view is fed from the same state snapshot.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateLoadingVisible);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.errorScreenState, viewModelViewStateErrorScreenStateHeadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.errorScreenState, viewModelViewStateErrorScreenStateVisible);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.errorScreenState, null, viewModelViewStateErrorScreenStateSubheadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.outdatedDataBanner, viewModelViewStateOfflineMessageVisible);
            pl.valraren.library.design.banner.BannerBinding.bindsBody(this.outdatedDataBanner, null, viewModelViewStateOfflineMessageBodyResId, viewModelViewStateOfflineMessageBodyParams);
            // The scroll view takes contentVisible, while the error screen and tabs follow their
            // own flags, so several of these can be shown at once.
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.scrollView, viewModelViewStateContentVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.tabLayout, viewModelViewStateTabNavigationVisible);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsTitle(this.topNavbar, viewModelTitle);
        }
        // Only the invalidate-all bit attaches the listener; a new view model is picked up at
        // click time rather than by reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, (kotlin.jvm.functions.Function0) this.navigateUpCallback);
        }
    }
    /**
     * sourceId is not checked, since 1 is the only callback made; with no view model set, a click
     * does nothing.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.reservation.details.flight.ReservationFlightsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy of mViewModel keeps the null check and the call on the same object.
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

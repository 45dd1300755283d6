/*
 * Binds ReservationDetailsViewModel to the reservation details layout by tracking pending work as
 * three dirty bits and applying it in one executeBindings pass. Setting the view model raises bit
 * 0x2, each emission of the model's view-state StateFlow raises 0x1 through onFieldChange, and
 * invalidateAll raises 0x4; each path then requests a rebind. executeBindings takes the bits under
 * the lock, reads the current view state or falls back to defaults, and pushes text, visibility
 * and model values into the views through binding adapters. The navbar's inbox and chat handlers
 * go through cached Function0 holders, while navigate-up goes through a callback routed to
 * _internalCallbackInvoke.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.reservation.BR;

/**
 * Implements the callback listener so the navigate-up handler can call back into this binding with
 * its source id.
 */
public class FragmentReservationDetailsBindingImpl extends FragmentReservationDetailsBinding implements pl.valraren.feature.reservation.generated.callback.Function0.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, given fixed slots in the bindings array so the
     * constructor can still fetch them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 and 14 come after the bound views in slots 0 to 12, so all 15 entries of the
        // array requested in the public constructor are used.
        sViewsWithIds.put(pl.valraren.feature.reservation.R.id.reservation_timer_container, 13);
        sViewsWithIds.put(pl.valraren.feature.reservation.R.id.fragment_container_view, 14);
    }
    /**
     * The root coordinator, the error screen state and the booking card are bound but have no
     * public field in the base class, so this class keeps its own references.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final pl.valraren.library.design.screenstate.ScreenState mboundView12;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView4;
    /**
     * Created once in the constructor and installed only on a full rebind; it reads mViewModel
     * when invoked, so it keeps working after the view model is replaced.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback27;
    /**
     * Reused across rebinds, so a new view model only retargets these holders instead of
     * allocating new listeners; both start null and are created on first use.
     */
    @Nullable
    private Function0Impl mViewModelNavigateToInboxKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl1 mViewModelNavigateToChatKotlinJvmFunctionsFunction0;

    public FragmentReservationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the views by slot index; the
        // private constructor then casts them and hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentReservationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; index 0 is the view-state
        // StateFlow.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (pl.valraren.feature.reservation.view.infobanners.InfoBannersView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (pl.valraren.library.design.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (pl.valraren.feature.reservation.view.image.ReservationImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (pl.valraren.feature.reservation.view.timer.ReservationTimerView) bindings[10]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, freeing the tag
        // for other code.
        this.infoBannersView.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (pl.valraren.library.design.screenstate.ScreenState) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.outdatedDataBanner.setTag(null);
        this.pnrCode.setTag(null);
        this.reservationHotel.setTag(null);
        this.reservationImage.setTag(null);
        this.reservationLocation.setTag(null);
        this.reservationNumber.setTag(null);
        this.reservationTimerView.setTag(null);
        this.topNavbar.setTag(null);
        // Stores this binding on the root so later lookups of the same view can return it.
        setRootTag(root);
        // listeners
        mCallback27 = new pl.valraren.feature.reservation.generated.callback.Function0(this, 1);
        // Must come after mCallback27 is assigned, because the pass it schedules raises the flag
        // that installs that callback on the navbar.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of ORing it in; every mask tested in executeBindings
     * contains 0x4, so this one bit makes the next pass redo every block, including the navigation
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts, so even a bare view-state emission (0x1) is reported as pending
     * until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR id to the typed setter; any id other than BR.viewModel leaves the binding
     * untouched and returns false, so callers know the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.details.main.ReservationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising 0x2, so the pass that requestRebind schedules reads the new
     * value; notifyPropertyChanged lets observers of this binding's viewModel property hear about
     * the change.
     */
    @Override
    public void setViewModel(@Nullable pl.valraren.feature.reservation.details.main.ReservationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the slot executeBindings registers the view-state flow under; any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.main.ReservationDetailsViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change signalled as BR._all marks 0x1; returning true lets the base class schedule a
     * rebind, while false leaves the flags as they were.
     */
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.main.ReservationDetailsViewState> ViewModelViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying the flags and zeroing them inside one lock means a change arriving mid-pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null, false or 0, so when the model, its flow or the current state
        // is null, every view receives these defaults rather than keeping stale values.
        java.lang.String viewModelReservationDetailsReservationDetailReservationDetailsReservationNumberGetResourcesGetStringReservationReservationDetailsReservationNumberLabelViewModelViewStateValueReservationNumber = null;
        java.util.List<java.lang.String> viewModelViewStateValueOfflineMessageBodyParams = null;
        boolean viewModelViewStateValueBookingCardVisible = false;
        java.lang.String viewModelViewStateValueImageUrl = null;
        pl.valraren.feature.reservation.view.timer.model.ReservationTimerUiModel viewModelViewStateValueReservationTimerUiModel = null;
        int viewModelViewStateValueErrorScreenStateSubheadingTextResId = 0;
        boolean viewModelViewStateValuePnrCodeVisible = false;
        boolean viewModelViewStateValueLocationNameVisible = false;
        boolean viewModelViewStateValueLoadingVisible = false;
        boolean viewModelViewStateValueHotelNameVisible = false;
        int viewModelViewStateValueErrorScreenStateHeadingTextResId = 0;
        java.lang.String viewModelViewStateValueReservationNumber = null;
        int viewModelViewStateValueOfflineMessageBodyResId = 0;
        boolean viewModelViewStateValueOfflineMessageVisible = false;
        pl.valraren.feature.reservation.model.OfflineMessageUiModel viewModelViewStateValueOfflineMessage = null;
        boolean viewModelViewStateValueChatIconVisible = false;
        java.lang.String viewModelViewStateValueHotelName = null;
        boolean viewModelViewStateValueReservationTimerVisible = false;
        java.util.List<pl.valraren.feature.reservation.view.infobanners.model.InfoBannerUiModel> viewModelViewStateValueInfoBanners = null;
        boolean viewModelViewStateValueInfoBannerListVisible = false;
        boolean viewModelViewStateValueErrorScreenStateVisible = false;
        boolean viewModelViewStateValueInboxIconVisible = false;
        java.lang.String viewModelViewStateValueLocationName = null;
        java.lang.String viewModelViewStateValueChatMessageCount = null;
        java.lang.String viewModelViewStateValuePnrCode = null;
        // Read once into a local so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        pl.valraren.feature.reservation.details.main.ReservationDetailsViewModel viewModel = mViewModel;
        pl.valraren.feature.reservation.details.main.ReservationDetailsViewState viewModelViewStateValue = null;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.main.ReservationDetailsViewState> viewModelViewState = null;
        Function0Impl viewModelNavigateToInboxKotlinJvmFunctionsFunction0 = null;
        Function0Impl1 viewModelNavigateToChatKotlinJvmFunctionsFunction0 = null;

        // Mask 0x7 means any of the three bits refreshes the state; for example, flags 0x2 after
        // setViewModel give 0x2 & 0x7 = 0x2, so the new model's state is read.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // Runs even when the flow is null, so the registration under field 0 follows the
            // current model's flow and the old one is dropped when the model is cleared; emissions
            // then reach onFieldChange with that id.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


            // getValue returns the latest state without suspending, so the pass works from one
            // snapshot.
            if (viewModelViewState != null) {
                // read viewModel.viewState.value
                viewModelViewStateValue = viewModelViewState.getValue();
            }


            // Every field is copied from the same snapshot so all views in this pass agree; the
            // reservation number label is then formatted through the reservationNumber view's
            // resources, with that number as its format argument.
            if (viewModelViewStateValue != null) {
                // read viewModel.viewState.value.bookingCardVisible
                viewModelViewStateValueBookingCardVisible = viewModelViewStateValue.isBookingCardVisible();
                // read viewModel.viewState.value.imageUrl
                viewModelViewStateValueImageUrl = viewModelViewStateValue.getImageUrl();
                // read viewModel.viewState.value.reservationTimerUiModel
                viewModelViewStateValueReservationTimerUiModel = viewModelViewStateValue.getReservationTimerUiModel();
                // read viewModel.viewState.value.errorScreenStateSubheadingTextResId
                viewModelViewStateValueErrorScreenStateSubheadingTextResId = viewModelViewStateValue.getErrorScreenStateSubheadingTextResId();
                // read viewModel.viewState.value.pnrCodeVisible
                viewModelViewStateValuePnrCodeVisible = viewModelViewStateValue.getPnrCodeVisible();
                // read viewModel.viewState.value.locationNameVisible
                viewModelViewStateValueLocationNameVisible = viewModelViewStateValue.isLocationNameVisible();
                // read viewModel.viewState.value.loadingVisible
                viewModelViewStateValueLoadingVisible = viewModelViewStateValue.isLoadingVisible();
                // read viewModel.viewState.value.hotelNameVisible
                viewModelViewStateValueHotelNameVisible = viewModelViewStateValue.isHotelNameVisible();
                // read viewModel.viewState.value.errorScreenStateHeadingTextResId
                viewModelViewStateValueErrorScreenStateHeadingTextResId = viewModelViewStateValue.getErrorScreenStateHeadingTextResId();
                // read viewModel.viewState.value.reservationNumber
                viewModelViewStateValueReservationNumber = viewModelViewStateValue.getReservationNumber();
                // read viewModel.viewState.value.offlineMessage
                viewModelViewStateValueOfflineMessage = viewModelViewStateValue.getOfflineMessage();
                // read viewModel.viewState.value.chatIconVisible
                viewModelViewStateValueChatIconVisible = viewModelViewStateValue.isChatIconVisible();
                // read viewModel.viewState.value.hotelName
                viewModelViewStateValueHotelName = viewModelViewStateValue.getHotelName();
                // read viewModel.viewState.value.reservationTimerVisible
                viewModelViewStateValueReservationTimerVisible = viewModelViewStateValue.isReservationTimerVisible();
                // read viewModel.viewState.value.infoBanners
                viewModelViewStateValueInfoBanners = viewModelViewStateValue.getInfoBanners();
                // read viewModel.viewState.value.infoBannerListVisible
                viewModelViewStateValueInfoBannerListVisible = viewModelViewStateValue.isInfoBannerListVisible();
                // read viewModel.viewState.value.errorScreenStateVisible
                viewModelViewStateValueErrorScreenStateVisible = viewModelViewStateValue.isErrorScreenStateVisible();
                // read viewModel.viewState.value.inboxIconVisible
                viewModelViewStateValueInboxIconVisible = viewModelViewStateValue.isInboxIconVisible();
                // read viewModel.viewState.value.locationName
                viewModelViewStateValueLocationName = viewModelViewStateValue.getLocationName();
                // read viewModel.viewState.value.chatMessageCount
                viewModelViewStateValueChatMessageCount = viewModelViewStateValue.getChatMessageCount();
                // read viewModel.viewState.value.pnrCode
                viewModelViewStateValuePnrCode = viewModelViewStateValue.getPnrCode();
            }
            // read the formatted reservation number label
            viewModelReservationDetailsReservationDetailReservationDetailsReservationNumberGetResourcesGetStringReservationReservationDetailsReservationNumberLabelViewModelViewStateValueReservationNumber = this.reservationNumber.getResources().getString(pl.valraren.core.localization.R.string.reservation_reservationDetails_reservationNumber_label, viewModelViewStateValueReservationNumber);
            // The banner's body resource, params and visibility exist only inside the optional
            // offline message; without one they stay 0, null and false.
            if (viewModelViewStateValueOfflineMessage != null) {
                // read viewModel.viewState.value.offlineMessage.bodyParams
                viewModelViewStateValueOfflineMessageBodyParams = viewModelViewStateValueOfflineMessage.getBodyParams();
                // read viewModel.viewState.value.offlineMessage.bodyResId
                viewModelViewStateValueOfflineMessageBodyResId = viewModelViewStateValueOfflineMessage.getBodyResId();
                // read viewModel.viewState.value.offlineMessage.visible
                viewModelViewStateValueOfflineMessageVisible = viewModelViewStateValueOfflineMessage.isVisible();
            }
        }
        // Listeners depend only on the model reference, so mask 0x6 skips them on plain state
        // emissions: flags 0x1 give 0x1 & 0x6 = 0, and the existing click handlers stay in place.
        if ((dirtyFlags & 0x6L) != 0) {
            // Retargets the cached holder at the current model; with a null model the local stays
            // null, and the navbar handler is cleared further down.
            if (viewModel != null) {
                // read (ReservationDetailsViewModel::navigateToInbox)
                viewModelNavigateToInboxKotlinJvmFunctionsFunction0 = ((mViewModelNavigateToInboxKotlinJvmFunctionsFunction0 == null) ? (mViewModelNavigateToInboxKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelNavigateToInboxKotlinJvmFunctionsFunction0).setValue(viewModel);
            }

            if (viewModel != null) {
                // read (ReservationDetailsViewModel::navigateToChat)
                viewModelNavigateToChatKotlinJvmFunctionsFunction0 = ((mViewModelNavigateToChatKotlinJvmFunctionsFunction0 == null) ? (mViewModelNavigateToChatKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelNavigateToChatKotlinJvmFunctionsFunction0).setValue(viewModel);
            }
        }
        // Same mask as the read block, so views are written exactly when their values were just
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Each view pairs its content setter with a bindsVisibleOrGone call, and each of those
            // is driven by its own visibility flag from the state.
            pl.valraren.feature.reservation.view.infobanners.InfoBannersViewBinding.bindInfoBannerItems(this.infoBannersView, viewModelViewStateValueInfoBanners);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.infoBannersView, viewModelViewStateValueInfoBannerListVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateValueLoadingVisible);
            // mboundView12 is the error screen state view, and mboundView4 below is the booking
            // card.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.mboundView12, viewModelViewStateValueErrorScreenStateHeadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView12, viewModelViewStateValueErrorScreenStateVisible);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.mboundView12, (java.lang.String) null, viewModelViewStateValueErrorScreenStateSubheadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView4, viewModelViewStateValueBookingCardVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.outdatedDataBanner, viewModelViewStateValueOfflineMessageVisible);
            pl.valraren.library.design.banner.BannerBinding.bindsBody(this.outdatedDataBanner, (java.lang.String) null, viewModelViewStateValueOfflineMessageBodyResId, viewModelViewStateValueOfflineMessageBodyParams);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pnrCode, viewModelViewStateValuePnrCode);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.pnrCode, viewModelViewStateValuePnrCodeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationHotel, viewModelViewStateValueHotelName);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.reservationHotel, viewModelViewStateValueHotelNameVisible);
            pl.valraren.feature.reservation.view.image.ReservationImageViewBinding.bindReservationImageUrl(this.reservationImage, viewModelViewStateValueImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationLocation, viewModelViewStateValueLocationName);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.reservationLocation, viewModelViewStateValueLocationNameVisible);
            // Receives the label formatted earlier from the string resource, not the raw
            // reservation number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationNumber, viewModelReservationDetailsReservationDetailReservationDetailsReservationNumberGetResourcesGetStringReservationReservationDetailsReservationNumberLabelViewModelViewStateValueReservationNumber);
            pl.valraren.feature.reservation.view.timer.ReservationTimerViewBinding.bindReservationTimerUiModel(this.reservationTimerView, viewModelViewStateValueReservationTimerUiModel);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.reservationTimerView, viewModelViewStateValueReservationTimerVisible);
            // The navbar's action icon belongs to the inbox and its support icon to the chat,
            // matching the listeners set under mask 0x6.
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsActionIconVisibility(this.topNavbar, viewModelViewStateValueInboxIconVisible);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSupportIconText(this.topNavbar, viewModelViewStateValueChatMessageCount);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSupportIconVisibility(this.topNavbar, viewModelViewStateValueChatIconVisible);
        }
        // A null holder here, which comes from a null model, clears the matching click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnActionIconClickListener(this.topNavbar, (kotlin.jvm.functions.Function0<kotlin.Unit>) viewModelNavigateToInboxKotlinJvmFunctionsFunction0);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnSupportIconClickListener(this.topNavbar, (kotlin.jvm.functions.Function0<kotlin.Unit>) viewModelNavigateToChatKotlinJvmFunctionsFunction0);
        }
        // Only a full invalidation reaches this block, so the navigate-up callback is installed
        // per invalidateAll rather than on every model change; it needs no refresh because it
        // reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, (kotlin.jvm.functions.Function0<kotlin.Unit>) mCallback27);
        }
    }
    /**
     * Called by mCallback27 with source id 1, the only callback in this binding, so sourceId is
     * not inspected.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId  ) {
        // localize variables for thread safety
        pl.valraren.feature.reservation.details.main.ReservationDetailsViewModel viewModel = mViewModel;
        // The model was copied to a local above so the null check and the call use the same
        // reference; a click with no model does nothing.
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateUp();
        }
        // The Kotlin Unit result is returned as null.
        return null;
    }
    /**
     * Adapts the model's navigateToInbox to a Kotlin Function0 so it can be handed to the navbar;
     * the binding keeps one instance and retargets it through setValue.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private pl.valraren.feature.reservation.details.main.ReservationDetailsViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the result can go straight to a
         * listener setter.
         */
        public Function0Impl setValue(pl.valraren.feature.reservation.details.main.ReservationDetailsViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.navigateToInbox();
            return null;
        }
    }
    /**
     * Same adapter for navigateToChat, cached separately so each navbar icon keeps its own target.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private pl.valraren.feature.reservation.details.main.ReservationDetailsViewModel value;
        public Function0Impl1 setValue(pl.valraren.feature.reservation.details.main.ReservationDetailsViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.navigateToChat();
            return null;
        }
    }
    /**
     * Bit set of pending work, read and cleared under the lock on this; the constructor's
     * invalidateAll replaces this starting value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

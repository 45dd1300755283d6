/*
 * Binds the reservation travel-documents dialog to a ReservationTravelDocumentsViewModel. It maps
 * nine views and keeps a dirty-flag bitmask that setViewModel, invalidateAll and viewState
 * emissions set, and executeBindings clears and applies. Each pass reads the viewState StateFlow
 * value into content, loading, error-screen, download-row, send-to-email and offline-banner views.
 * Clicks reach the view model in three ways: a Function0 callback (id 1) for the navbar icon, an
 * OnClickListener callback (id 2) for the send-to-email button, and a reusable Function0Impl for
 * the download button. The first two look up mViewModel at click time; the Function0Impl is
 * re-pointed only when the view model itself changes.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.reservation.BR;

/**
 * Implements both listener interfaces so the two callback objects built in the constructor can
 * route navigation and send-to-email clicks back into this binding.
 */
public class FragmentDialogReservationTravelDocumentsBindingImpl extends FragmentDialogReservationTravelDocumentsBinding implements pl.valraren.feature.reservation.generated.callback.Function0.Listener, pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so every view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final pl.valraren.library.design.list.ListItem mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView7;
    /**
     * Error screen driven by the state's error visibility, heading resource id and subheading
     * resource id.
     */
    @NonNull
    private final pl.valraren.library.design.screenstate.ScreenState mboundView8;

    // callback functions
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback36;
    /**
     * Attached to the send-to-email button (slot 6) once per full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    // listeners
    private Function0Impl mViewModelOnDownloadClickedKotlinJvmFunctionsFunction0;

    /* dirty flags
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): everything, set by invalidateAll
    */
    private long mDirtyFlags = -1L;

    public FragmentDialogReservationTravelDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots (0 to 8), and the casts in the private constructor depend on
        // that exact slot layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDialogReservationTravelDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared: id 0, the viewState StateFlow. The base class
        // stores the banner from slot 3 and the top navbar from slot 1.
        super(bindingComponent, root, 1
            , (pl.valraren.library.design.banner.Banner) bindings[3]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (pl.valraren.library.design.list.ListItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.airbnb.lottie.LottieAnimationView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (pl.valraren.library.design.screenstate.ScreenState) bindings[8];
        this.mboundView8.setTag(null);
        this.outdatedDataBanner.setTag(null);
        this.topNavbar.setTag(null);
        // Links this binding to the root view so later lookups on that root return this instance.
        setRootTag(root);
        // listeners
        mCallback36 = new pl.valraren.feature.reservation.generated.callback.Function0(this, 1);
        // Source ids 1 and 2 tell the two callback objects apart, although each of the two
        // dispatch methods below serves only one of them.
        mCallback37 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks are assigned, so the first pass with bit 0x4 can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone. Every branch mask in executeBindings (0x7, 0x6 and 0x4)
                // includes that bit, so all views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts at -1 (all bits set), so bindings count as pending until the first
        // executeBindings clears them.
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
        // Any id other than viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs bit 0x2 so any pending 0x1 or 0x4 bits survive until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the viewState flow, triggers work. Other ids return false and no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewState> ViewModelViewState, int fieldId) {
        // Only whole-object changes mark bit 0x1. Returning true makes the base class schedule a
        // rebind.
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
        // Reading and clearing under the lock means changes arriving mid-pass set new bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the view model, its flow, the state value or the
        // offline message is null. For example, with no view model every visibility binds false
        // and the helper text binds null.
        boolean boolViewModelViewStateErrorScreenStateVisible0 = false;
        boolean boolViewModelViewStateSendToEmailButtonVisible = false;
        boolean viewModelViewStateLoadingVisible = false;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewState> viewModelViewState = null;
        pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewModel viewModel = mViewModel;
        java.lang.String viewModelViewStateDocumentDownloadHelperText = null;
        pl.valraren.feature.reservation.model.OfflineMessageUiModel javaLangObjectNullViewModelViewStateOfflineMessage = null;
        java.util.List<java.lang.String> javaLangObjectNullViewModelViewStateOfflineMessageBodyParams = null;
        java.lang.String viewModelViewStateDocumentInformation = null;
        boolean viewModelViewStateContentVisible = false;
        boolean viewModelViewStateErrorScreenStateVisible = false;
        Function0Impl viewModelOnDownloadClickedKotlinJvmFunctionsFunction0 = null;
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        boolean viewModelViewStateDownloadButtonEnabled = false;
        int javaLangObjectNullViewModelViewStateOfflineMessageBodyResId = 0;
        boolean javaLangObjectNullViewModelViewStateOfflineMessageVisible = false;
        boolean viewModelViewStateSendToEmailButtonVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // Re-points local field 0 to the current view model's flow, or to nothing when it is
            // null, so emissions from a replaced view model's flow no longer reach onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


            if (viewModelViewState != null) {
                // read viewModel.viewState.value
                pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewState viewModelViewStateValue = viewModelViewState.getValue();


                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.value.errorScreenStateSubheadingTextResId
                    viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewStateValue.getErrorScreenStateSubheadingTextResId();
                    // read viewModel.viewState.value.documentInformation
                    viewModelViewStateDocumentInformation = viewModelViewStateValue.getDocumentInformation();
                    // read viewModel.viewState.value.contentVisible
                    viewModelViewStateContentVisible = viewModelViewStateValue.isContentVisible();
                    // read viewModel.viewState.value.loadingVisible
                    viewModelViewStateLoadingVisible = viewModelViewStateValue.isLoadingVisible();
                    // read viewModel.viewState.value.errorScreenStateVisible
                    viewModelViewStateErrorScreenStateVisible = viewModelViewStateValue.isErrorScreenStateVisible();
                    // read viewModel.viewState.value.errorScreenStateHeadingTextResId
                    viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewStateValue.getErrorScreenStateHeadingTextResId();
                    // read viewModel.viewState.value.documentDownloadHelperText
                    viewModelViewStateDocumentDownloadHelperText = viewModelViewStateValue.getDocumentDownloadHelperText();
                    // read viewModel.viewState.value.sendToEmailButtonVisible
                    viewModelViewStateSendToEmailButtonVisible = viewModelViewStateValue.isSendToEmailButtonVisible();
                    // read viewModel.viewState.value.downloadButtonEnabled
                    viewModelViewStateDownloadButtonEnabled = viewModelViewStateValue.isDownloadButtonEnabled();
                    // read viewModel.viewState.value.offlineMessage
                    javaLangObjectNullViewModelViewStateOfflineMessage = viewModelViewStateValue.getOfflineMessage();
                }


                // Without an offline message, the banner binds visible false, body resource id 0
                // and null params.
                if (javaLangObjectNullViewModelViewStateOfflineMessage != null) {
                    // read viewModel.viewState.value.offlineMessage.visible
                    javaLangObjectNullViewModelViewStateOfflineMessageVisible = javaLangObjectNullViewModelViewStateOfflineMessage.isVisible();
                    // read viewModel.viewState.value.offlineMessage.bodyResId
                    javaLangObjectNullViewModelViewStateOfflineMessageBodyResId = javaLangObjectNullViewModelViewStateOfflineMessage.getBodyResId();
                    // read viewModel.viewState.value.offlineMessage.bodyParams
                    javaLangObjectNullViewModelViewStateOfflineMessageBodyParams = javaLangObjectNullViewModelViewStateOfflineMessage.getBodyParams();
                }
            }
            boolViewModelViewStateErrorScreenStateVisible0 = viewModelViewStateErrorScreenStateVisible;
            boolViewModelViewStateSendToEmailButtonVisible = viewModelViewStateSendToEmailButtonVisible;
        }
        // Mask 0x6 covers only a view model change or a full invalidation. A state emission alone
        // (0x1) leaves the download listener as it is.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {


                        // One Function0Impl is created lazily and reused; setValue only swaps the
                        // view model it calls into.
                        if (mViewModelOnDownloadClickedKotlinJvmFunctionsFunction0 == null) {
                            mViewModelOnDownloadClickedKotlinJvmFunctionsFunction0 = new Function0Impl();
                        }
                        // Reached only with a non-null view model, so setValue returns the
                        // instance itself. When the view model is null the local stays null and
                        // the download button gets a null listener.
                        viewModelOnDownloadClickedKotlinJvmFunctionsFunction0 = mViewModelOnDownloadClickedKotlinJvmFunctionsFunction0.setValue(viewModel);
                    }
        }
        // Any of the three bits rewrites every state-driven view from the values read above.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView2, viewModelViewStateContentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelViewStateDocumentInformation);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.mboundView5, viewModelViewStateDocumentDownloadHelperText);
            pl.valraren.library.design.list.ListItemBinding.bindsRightButtonEnabled(this.mboundView5, viewModelViewStateDownloadButtonEnabled);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView6, boolViewModelViewStateSendToEmailButtonVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView7, viewModelViewStateLoadingVisible);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.mboundView8, viewModelViewStateErrorScreenStateHeadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView8, boolViewModelViewStateErrorScreenStateVisible0);
            // Passes null as the subheading text together with the state's subheading resource id.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.mboundView8, null, viewModelViewStateErrorScreenStateSubheadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.outdatedDataBanner, javaLangObjectNullViewModelViewStateOfflineMessageVisible);
            pl.valraren.library.design.banner.BannerBinding.bindsBody(this.outdatedDataBanner, null, javaLangObjectNullViewModelViewStateOfflineMessageBodyResId, javaLangObjectNullViewModelViewStateOfflineMessageBodyParams);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Binds the Function0Impl, or null when no view model is set, as the download row's
            // right-button action.
            pl.valraren.library.design.list.ListItemBinding.bindOnRightButtonClickListener(this.mboundView5, viewModelOnDownloadClickedKotlinJvmFunctionsFunction0);
        }
        // Only full invalidations attach these two callbacks. Both look up mViewModel when
        // clicked, so a new view model needs no rebinding here.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.mboundView6, this.mCallback37);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, (kotlin.jvm.functions.Function0)mCallback36);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A local copy of mViewModel guards against a concurrent setViewModel between the null
        // check and the call. Without a view model the navigation click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigateUp();
        }
        // Only mCallback36, with id 1, dispatches here, so sourceId is not inspected. Null serves
        // as the Unit result.
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Same local-copy null check as above. The clicked view argument and sourceId (always 2,
        // from mCallback37) are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSendToEmailClicked();
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model whose onDownloadClicked runs. setValue is called only with a non-null
         * model, so this field is never set back to null.
         */
        private pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewModel value;
        public Function0Impl setValue(pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller bind no listener instead of one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls onDownloadClicked on the view model from the most recent setValue, which may
            // lag behind mViewModel until the next pass with bit 0x2 or 0x4.
            value.onDownloadClicked();
            return null;
        }
    }
}

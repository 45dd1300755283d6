/*
 * Binds the reservation payment screen's views to a ReservationPaymentViewModel. Setting the view
 * model, or an emission from its viewState StateFlow, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads one snapshot of the state and pushes it into the loading
 * view, error screen state, online payment heading and list, offline banner, scroll view and the
 * included bank transfer layout. The included bank transfer binding is kept in step: invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to it. The navbar's navigation
 * icon calls navigateUp on whichever view model is current when it is clicked.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.generated.callback.Function0;

/**
 * Implements Function0.Listener so that it can serve as the listener of the Function0 built in the
 * constructor with id 1; _internalCallbackInvoke is the method that listener role requires.
 */
public class FragmentReservationPaymentBindingImpl extends FragmentReservationPaymentBinding implements Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Slot 3, the LinearLayout passed first to super, hosts the included
        // reservation_payment_bank_transfer layout, whose binding is stored in slot 9 and later
        // becomes mboundView3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"reservation_payment_bank_transfer"},
            new int[] {9},
            new int[] {R.layout.reservation_payment_bank_transfer});
        // No view is mapped to a slot by its id here, so mapBindings gets null for that lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final pl.valraren.feature.reservation.databinding.ReservationPaymentBankTransferBinding mboundView3;
    @NonNull
    private final pl.valraren.library.design.screenstate.ScreenState mboundView8;
    /**
     * Navigation click callback, created once in the constructor and handed to the navbar only on
     * a pass where flag 0x4 is set.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback19;

    public FragmentReservationPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a 10-element array, placing the
        // included layout's binding in slot 9 as sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReservationPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, which executeBindings points
        // at viewModel.viewState.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (pl.valraren.library.design.banner.Banner) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            );
        // Clears the tags that let mapBindings locate each view, so the views' tags are free
        // again.
        this.contentContainer.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (pl.valraren.feature.reservation.databinding.ReservationPaymentBankTransferBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView3);
        this.mboundView8 = (pl.valraren.library.design.screenstate.ScreenState) bindings[8];
        this.mboundView8.setTag(null);
        this.onlinePaymentHeading.setTag(null);
        this.onlinePaymentItemsRecyclerView.setTag(null);
        this.outdatedDataBanner.setTag(null);
        this.scrollView.setTag(null);
        this.topNavbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new Function0(this, 1);
        // Seeds the dirty flags so that the first executeBindings pass binds everything, including
        // the navbar listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits rather than OR-ing them. 0x4 alone still passes the 0x7
                // checks in executeBindings, so every state-driven view is rebound, and it is the
                // only bit that re-attaches the navbar listener.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included bank transfer binding also counts as pending for this
        // screen.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.details.payment.ReservationPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.reservation.details.payment.ReservationPaymentViewModel ViewModel) {
        // The field is stored before the flag is set, so the rebind scheduled below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewState StateFlow. No other local id is registered, so any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.payment.ReservationPaymentViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change counts. It sets bit 0x1, and executeBindings then rereads the
        // state value.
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
        // Takes the bits and clears them under the lock. A change that arrives while the views are
        // being bound sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass uses a single view model even if setViewModel runs
        // concurrently.
        pl.valraren.architecture.mvi.MviViewModel viewModel = mViewModel;
        // These defaults are what gets bound when the view model, its state or the state value is
        // null: the loading view, error state, heading, banner and scroll view are hidden, the
        // lists are null and the resource ids are 0.
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.reservation.details.payment.model.ReservationPaymentUiModel>> viewModelViewStatePaymentUiModels = null;
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        boolean viewModelViewStateLoadingVisible = false;
        boolean viewModelViewStateOnlinePaymentSectionContentVisible = false;
        pl.valraren.feature.reservation.model.OfflineMessageUiModel viewModelViewStateOfflineMessage = null;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.payment.ReservationPaymentViewState> viewModelViewState = null;
        java.util.List<java.lang.String> viewModelViewStateOfflineMessageBodyParams = null;
        int viewModelViewStateOfflineMessageBodyResId = 0;
        pl.valraren.feature.reservation.details.payment.model.BankTransferUiModel viewModelViewStateBankTransferUiModel = null;
        boolean viewModelViewStateErrorScreenStateVisible = false;
        boolean viewModelViewStateOfflineMessageVisible = false;
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        pl.valraren.feature.reservation.details.payment.ReservationPaymentViewState viewModelViewStateValue = null;
        boolean viewModelViewStateOnlinePaymentSectionTitleVisible = false;

        // Any of the three bits rereads the whole chain. For example, a state emission sets only
        // 0x1 and still re-fetches viewModel.viewState and re-registers it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Keeps observed field 0 pointed at the current viewState, so that later emissions
                // reach onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateValue = viewModelViewState.getValue();
                }


                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.getValue().errorScreenStateSubheadingTextResId
                    viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewStateValue.getErrorScreenStateSubheadingTextResId();
                    // read viewModel.viewState.getValue().bankTransferUiModel
                    viewModelViewStateBankTransferUiModel = viewModelViewStateValue.getBankTransferUiModel();
                    // read viewModel.viewState.getValue().loadingVisible
                    viewModelViewStateLoadingVisible = viewModelViewStateValue.isLoadingVisible();
                    // read viewModel.viewState.getValue().onlinePaymentSectionTitleVisible
                    viewModelViewStateOnlinePaymentSectionTitleVisible = viewModelViewStateValue.isOnlinePaymentSectionTitleVisible();
                    // read viewModel.viewState.getValue().paymentUiModels
                    viewModelViewStatePaymentUiModels = viewModelViewStateValue.getPaymentUiModels();
                    // read viewModel.viewState.getValue().errorScreenStateHeadingTextResId
                    viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewStateValue.getErrorScreenStateHeadingTextResId();
                    // read viewModel.viewState.getValue().offlineMessage
                    viewModelViewStateOfflineMessage = viewModelViewStateValue.getOfflineMessage();
                    // read viewModel.viewState.getValue().errorScreenStateVisible
                    viewModelViewStateErrorScreenStateVisible = viewModelViewStateValue.isErrorScreenStateVisible();
                    // read viewModel.viewState.getValue().onlinePaymentSectionContentVisible
                    viewModelViewStateOnlinePaymentSectionContentVisible = viewModelViewStateValue.isOnlinePaymentSectionContentVisible();
                }


                // Without an offline message, the banner gets visible false, body resource 0 and
                // null params.
                if (viewModelViewStateOfflineMessage != null) {
                    // read viewModel.viewState.getValue().offlineMessage.bodyParams
                    viewModelViewStateOfflineMessageBodyParams = viewModelViewStateOfflineMessage.getBodyParams();
                    // read viewModel.viewState.getValue().offlineMessage.bodyResId
                    viewModelViewStateOfflineMessageBodyResId = viewModelViewStateOfflineMessage.getBodyResId();
                    // read viewModel.viewState.getValue().offlineMessage.visible
                    viewModelViewStateOfflineMessageVisible = viewModelViewStateOfflineMessage.isVisible();
                }
        }
        // All of the views below are pushed on every pass where any state-related bit is set. No
        // single property is bound alone.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateLoadingVisible);
            this.mboundView3.setBankTransferUiModel(viewModelViewStateBankTransferUiModel);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.mboundView8, viewModelViewStateErrorScreenStateHeadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView8, viewModelViewStateErrorScreenStateVisible);
            // The subheading text argument is always null, so only the resource id from the state
            // is applied.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.mboundView8, null, viewModelViewStateErrorScreenStateSubheadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.onlinePaymentHeading, viewModelViewStateOnlinePaymentSectionTitleVisible);
            pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.onlinePaymentItemsRecyclerView, viewModelViewStatePaymentUiModels, false);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.outdatedDataBanner, viewModelViewStateOfflineMessageVisible);
            // The body text argument is null, so the banner body comes from the resource id and
            // its params.
            pl.valraren.library.design.banner.BannerBinding.bindsBody(this.outdatedDataBanner, null, viewModelViewStateOfflineMessageBodyResId, viewModelViewStateOfflineMessageBodyParams);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.scrollView, viewModelViewStateOnlinePaymentSectionContentVisible);
        }
        // setViewModel and state changes never set 0x4, so the listener is attached only after
        // invalidateAll. It stays correct because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, this.mCallback19);
        }
        // Runs the include's bindings right away, after its bank transfer model was set above.
        executeBindingsOn(mboundView3);
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.reservation.details.payment.ReservationPaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigateUp();
        }
        // Returns null for kotlin.Unit.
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

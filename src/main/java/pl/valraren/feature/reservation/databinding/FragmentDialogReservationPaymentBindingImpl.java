/*
 * Binds the reservation-payment dialog to a ReservationPaymentViewModel. Each pass reads the view
 * state from its StateFlow and sets loading, error-screen, online-payment heading and list,
 * offline-banner and scroll-content visibility and data. It also forwards the bank-transfer model
 * to an included child binding. The mask uses 0x1 for the state flow, 0x2 for the view model and
 * 0x4 for a full invalidation. The child binding mboundView3 follows the parent: invalidation,
 * pending checks and lifecycle owner are passed to it, and its own pass runs at the end of each
 * parent pass.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.R;

public class FragmentDialogReservationPaymentBindingImpl extends FragmentDialogReservationPaymentBinding implements pl.valraren.feature.reservation.generated.callback.Function0.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized to the 10 binding slots. The view in slot 3 (the content container) includes
    // reservation_payment_bank_transfer, whose binding is stored in slot 9.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(3, 
            new String[] {"reservation_payment_bank_transfer"},
            new int[] {9},
            new int[] {R.layout.reservation_payment_bank_transfer});
    // Null because every view that needs a slot carries a binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootView;
  /**
   * Child binding for the included bank-transfer layout; it receives the state's
   * bankTransferUiModel on each pass.
   */
  @Nullable
  private final pl.valraren.feature.reservation.databinding.ReservationPaymentBankTransferBinding mboundView3;
  /**
   * Held only here (slot 8), not exposed as a public field on the parent class.
   */
  @NonNull
  private final pl.valraren.library.design.screenstate.ScreenState errorScreenState;
  @Nullable
  private final kotlin.jvm.functions.Function0 navigateUpCallback;
  /**
   * The all-bits start value is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentDialogReservationPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentDialogReservationPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order the casts rely on: 0 root, 1 navbar, 2 scroll, 3 content, 4 banner, 5 heading, 6
    // list, 7 loading, 8 error screen, 9 child binding.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (pl.valraren.library.design.banner.Banner) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
        );
    this.contentContainer.setTag(null);
    this.loading.setTag(null);
    this.rootView = (android.widget.FrameLayout) bindings[0];
    this.rootView.setTag(null);
    this.mboundView3 = (pl.valraren.feature.reservation.databinding.ReservationPaymentBankTransferBinding) bindings[9];
    // Links the child binding to this one so it is treated as part of this binding.
    setContainedBinding(this.mboundView3);
    this.errorScreenState = (pl.valraren.library.design.screenstate.ScreenState) bindings[8];
    this.errorScreenState.setTag(null);
    this.onlinePaymentHeading.setTag(null);
    this.onlinePaymentItemsRecyclerView.setTag(null);
    this.outdatedDataBanner.setTag(null);
    this.scrollView.setTag(null);
    this.topNavbar.setTag(null);
    setRootTag(root);
    // listeners
    navigateUpCallback = new pl.valraren.feature.reservation.generated.callback.Function0(this, 1);
    // Runs after navigateUpCallback exists, because the first pass hands it to the navbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Forwarded so the child also re-runs all of its bindings.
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
    // Pending if either this binding or the child still has work.
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // Only BR.viewModel is accepted; other ids return false.
      setViewModel((pl.valraren.feature.reservation.details.payment.ReservationPaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable pl.valraren.feature.reservation.details.payment.ReservationPaymentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-fetch and re-register the new model's flow.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner, so its observation follows the same owner.
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the view-state flow; no other field is observed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.payment.ReservationPaymentViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.payment.ReservationPaymentViewState> ViewModelViewState, int fieldId) {
    // Only a whole-object change marks the state dirty and returns true.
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
    // Copy and clear under the lock so a change that arrives mid-pass sets a new bit and triggers
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<java.lang.String> viewModelViewStateOfflineMessageBodyParams = null;
    int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
    int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
    boolean viewModelViewStateIsOnlinePaymentSectionContentVisible = false;
    int viewModelViewStateOfflineMessageBodyResId = 0;
    pl.valraren.feature.reservation.details.payment.model.BankTransferUiModel viewModelViewStateBankTransferUiModel = null;
    pl.valraren.feature.reservation.details.payment.ReservationPaymentViewModel viewModel = mViewModel;
    boolean viewModelViewStateIsLoadingVisible = false;
    java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.reservation.details.payment.model.ReservationPaymentUiModel>> viewModelViewStatePaymentUiModels = null;
    boolean viewModelViewStateIsErrorScreenStateVisible = false;
    boolean viewModelViewStateIsOnlinePaymentSectionTitleVisible = false;
    kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.payment.ReservationPaymentViewState> vmViewStateGetValue = null;
    pl.valraren.feature.reservation.details.payment.ReservationPaymentViewState viewModelViewState = null;
    boolean viewModelViewStateOfflineMessageIsVisible = false;
    pl.valraren.feature.reservation.model.OfflineMessageUiModel viewModelViewStateOfflineMessage = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.viewState
          vmViewStateGetValue = viewModel.getViewState();
        }
        // Called even with a null flow, so slot 0 always tracks the current model's flow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmViewStateGetValue);


        if (vmViewStateGetValue != null) {
          // read viewModel.viewState.getValue()
          viewModelViewState = vmViewStateGetValue.getValue();
        }


        // With no state, the defaults below are what get bound: false visibilities, zero resource
        // ids and null lists and models.
        if (viewModelViewState != null) {
          // read viewModel.viewState.errorScreenStateSubheadingTextResId
          viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewState.getErrorScreenStateSubheadingTextResId();
          // read viewModel.viewState.bankTransferUiModel
          viewModelViewStateBankTransferUiModel = viewModelViewState.getBankTransferUiModel();
          // read viewModel.viewState.isLoadingVisible
          viewModelViewStateIsLoadingVisible = viewModelViewState.isLoadingVisible();
          // read viewModel.viewState.isOnlinePaymentSectionTitleVisible
          viewModelViewStateIsOnlinePaymentSectionTitleVisible = viewModelViewState.isOnlinePaymentSectionTitleVisible();
          // read viewModel.viewState.paymentUiModels
          viewModelViewStatePaymentUiModels = viewModelViewState.getPaymentUiModels();
          // read viewModel.viewState.errorScreenStateHeadingTextResId
          viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewState.getErrorScreenStateHeadingTextResId();
          // read viewModel.viewState.offlineMessage
          viewModelViewStateOfflineMessage = viewModelViewState.getOfflineMessage();
          // read viewModel.viewState.isErrorScreenStateVisible
          viewModelViewStateIsErrorScreenStateVisible = viewModelViewState.isErrorScreenStateVisible();
          // read viewModel.viewState.isOnlinePaymentSectionContentVisible
          viewModelViewStateIsOnlinePaymentSectionContentVisible = viewModelViewState.isOnlinePaymentSectionContentVisible();
        }


        // The offline message can be null on its own; then the banner gets visibility false, body
        // id 0 and null params.
        if (viewModelViewStateOfflineMessage != null) {
          // read viewModel.viewState.offlineMessage.bodyParams
          viewModelViewStateOfflineMessageBodyParams = viewModelViewStateOfflineMessage.getBodyParams();
          // read viewModel.viewState.offlineMessage.bodyResId
          viewModelViewStateOfflineMessageBodyResId = viewModelViewStateOfflineMessage.getBodyResId();
          // read viewModel.viewState.offlineMessage.visible
          viewModelViewStateOfflineMessageIsVisible = viewModelViewStateOfflineMessage.isVisible();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // All state-driven bindings run on any dirty bit, including the initial 0x4.
      pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateIsLoadingVisible);
      this.mboundView3.setBankTransferUiModel(viewModelViewStateBankTransferUiModel);
      pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.errorScreenState, viewModelViewStateErrorScreenStateHeadingTextResId);
      pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.errorScreenState, viewModelViewStateIsErrorScreenStateVisible);
      // No string subheading is bound here; only the state's resource id is passed along with a
      // null string.
      pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.errorScreenState, (java.lang.String) null, viewModelViewStateErrorScreenStateSubheadingTextResId);
      pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.onlinePaymentHeading, viewModelViewStateIsOnlinePaymentSectionTitleVisible);
      pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.onlinePaymentItemsRecyclerView, viewModelViewStatePaymentUiModels, false);
      pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.outdatedDataBanner, viewModelViewStateOfflineMessageIsVisible);
      // The body comes from the resource id and its params, with null for the first argument.
      pl.valraren.library.design.banner.BannerBinding.bindsBody(this.outdatedDataBanner, null, viewModelViewStateOfflineMessageBodyResId, viewModelViewStateOfflineMessageBodyParams);
      pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.scrollView, viewModelViewStateIsOnlinePaymentSectionContentVisible);
    }
    // The navbar listener is attached only on a full invalidation; the callback reads mViewModel
    // when clicked.
    if ((dirtyFlags & 0x4L) != 0) {

      pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, navigateUpCallback);
    }
    // Runs the child's pending bindings after the bank-transfer model was handed over above, so
    // the child shows it in the same pass.
    executeBindingsOn(mboundView3);
  }
  // callback impls
  @Override
  public final kotlin.Unit _internalCallbackInvoke(int sourceId  ) {
    // localize variables for thread safety
    // viewModel
    pl.valraren.feature.reservation.details.payment.ReservationPaymentViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // With no view model set, the icon click does nothing; sourceId is not checked since only one
    // wrapper exists.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.navigateUp();
    }
    return null;
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.viewState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}

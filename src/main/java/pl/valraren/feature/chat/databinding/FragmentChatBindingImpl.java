/*
 * Keeps the chat screen views in step with the view model's StateFlow of view state and sends user
 * actions back to the view model. A long of dirty flags records what changed: the view model, a
 * state emission, or a full rebind. executeBindings takes and clears those flags under the lock,
 * reads the state once and pushes each value through the design library's binding helpers.
 * Navigation and reply-unavailable listeners are installed once and look up mViewModel when fired,
 * while the send listener follows each new view model. Text typed into the input is written back
 * into the current state object.
 */
package pl.valraren.feature.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;

import pl.valraren.feature.chat.BR;
import pl.valraren.feature.chat.ChatViewModel;
import pl.valraren.feature.chat.ChatViewState;
import pl.valraren.feature.chat.R;
import pl.valraren.feature.chat.generated.callback.Function0;
import pl.valraren.feature.chat.generated.callback.OnClickListener;
import pl.valraren.library.design.input.message.InputMessageViewBinding;

/**
 * Implements both listener interfaces so the two callback objects built in the constructor forward
 * into _internalCallbackInvoke and _internalCallbackOnClick, with source ids 1 and 2.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding implements Function0.Listener, OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an ID but no bound attribute get fixed slots 9 to 11 in the bindings array;
    // slot 0 is the root and slots 1 to 8 are found through binding tags in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_container, 9);
    sViewsWithIds.put(R.id.bottom_barrier, 10);
    sViewsWithIds.put(R.id.divider_grayscale, 11);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  // listeners
  private SendButtonClickListenerImpl sendButtonClickListener;
  /**
   * Built once in the constructor and handed to the top navbar. Because it reads mViewModel when
   * called, it keeps working after the view model is replaced.
   */
  @Nullable
  private final kotlin.jvm.functions.Function0 functionCallback;
  @Nullable
  private final android.view.View.OnClickListener clickCallback;

  public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 12 slots, one for each index (0 to 11) that the private constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast matches a slot index to the view type in the layout. The 1 is the count of
    // observable fields; only the view state flow is observed, at local id 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (pl.valraren.library.design.input.message.InputMessageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.view.View) bindings[11]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (pl.valraren.library.design.screenstate.ScreenState) bindings[8]
        , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
        );
    // Clears the tags mapBindings used to find these views. setRootTag then marks the root, so a
    // later bind on it returns this binding.
    this.chatInputMessage.setTag(null);
    this.chatRecyclerView.setTag(null);
    this.chatReplyUnavailableButton.setTag(null);
    this.chatReplyUnavailableContainer.setTag(null);
    this.chatReplyUnavailableMessage.setTag(null);
    this.loading.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.screenStateError.setTag(null);
    this.topNavbar.setTag(null);
    setRootTag(root);
    // listeners
    functionCallback = new pl.valraren.feature.chat.generated.callback.Function0(this, 1);
    clickCallback = new pl.valraren.feature.chat.generated.callback.OnClickListener(this, 2);
    // Leaves only the full-rebind flag set, so the first executeBindings installs every listener
    // as well as every state value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing loses nothing, since 0x4 alone makes every branch of
        // executeBindings run.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a change that executeBindings has not applied yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known; any other id returns false so the caller can tell it
    // was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((pl.valraren.feature.chat.ChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable pl.valraren.feature.chat.ChatViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Flag 0x2 makes the next pass re-read the state flow and rebuild the send listener. It
        // does not reinstall the click and navigation listeners, which read mViewModel themselves.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the view state flow registered in executeBindings; any other id is
        // ignored and returns false.
        return onChangeViewModelViewState((StateFlow<ChatViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelViewState(StateFlow<ChatViewState> ViewModelViewState, int fieldId) {
    // A flow emission arrives as BR._all. Flag 0x1 then rebinds only the state-driven attributes,
    // and returning true tells the base class to schedule that pass.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Only the navbar callback uses this path, so sourceId is not checked. Null is returned as the
   * Kotlin function's result, and with no view model the tap does nothing.
   */
  @Override
  public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
    // Listener - ViewModel 
                    pl.valraren.feature.chat.ChatViewModel viewModel = mViewModel;
                    // viewModel.navigateUp
                    if (viewModel != null) {
                        viewModel.navigateUp();
                    }
    return null;
  }
  /**
   * Only the reply-unavailable button reaches this path, with source id 2; a click while no view
   * model is set is ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Listener - ViewModel 
                        pl.valraren.feature.chat.ChatViewModel viewModel = mViewModel;
                        // viewModel.onReplyUnavailableButtonClicked
                        if (viewModel != null) {
                            viewModel.onReplyUnavailableButtonClicked();
                        }
  }
  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh flags for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts at 0, false or null. These defaults are what gets bound when there is no
    // view model, flow or state value.
    int viewModelErrorScreenStateSubheadingTextResId = 0;
    StateFlow<ChatViewState> viewModelViewState = null;
    ChatViewState viewModelViewStateGetValue = null;
    java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.chat.model.ChatUiModel>> viewModelChatRecyclerItems = null;
    boolean viewModelShouldScrollToBottom = false;
    int viewModelErrorScreenStateHeadingTextResId = 0;
    boolean viewModelIsLoadingVisible = false;
    boolean viewModelIsReplyUnavailableContainerVisible = false;
    boolean viewModelIsInputMessageVisible = false;
    int replyUnavailableMessageResId = 0;
    int viewModelInputMessageMaxLength = 0;
    java.lang.String viewModelErrorScreenStateSubheadingText = null;
    java.lang.String viewModelReplyUnavailableButton = null;
    java.lang.String viewModelInputMessage = null;
    boolean viewModelReplyUnavailableButtonVisibility = false;
    java.lang.String viewModelReplyUnavailableMessage = null;
    SendButtonClickListenerImpl viewModelOnSendMessageClicked = null;
    int viewModelErrorScreenStateImageResId = 0;
    boolean viewModelIsErrorScreenVisible = false;
    pl.valraren.feature.chat.ChatViewModel viewModel = mViewModel;

    // Any flag re-reads the state. After setViewModel, dirtyFlags is 0x2: this block runs, 0x6 &
    // 0x2 is nonzero so the send listener is set, and 0x4 & 0x2 is zero so the click listeners are
    // left alone.
    if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.viewState
                        viewModelViewState = viewModel.getViewState();
                    }
                    // Registers the current flow, which may be null, as local field 0 so its
                    // emissions reach onFieldChange. Calling it on every pass moves the
                    // observation when the view model or its flow changes.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);
                    if (viewModelViewState != null) {
                        // read ViewModel.viewState.getValue()
                        viewModelViewStateGetValue = viewModelViewState.getValue();
                    }
      // The send listener depends only on the view model, so a pass driven by a state emission
      // alone (0x1) skips it.
      if((dirtyFlags & 0x6L) != 0) {

                    if ((viewModel) != (null)) {
                        // read viewModel::onSendMessageClicked, reusing the cached listener
                        if (sendButtonClickListener == null) {
                            // One listener object is kept and only its view model is swapped, so a
                            // new model does not allocate a new listener.
                            sendButtonClickListener = new SendButtonClickListenerImpl();
                        }
                        viewModelOnSendMessageClicked = sendButtonClickListener.setValue(viewModel);
                    }
      }
      // Every field is taken from the single value read above, so one pass never mixes two states.
      if (viewModelViewStateGetValue != null) {

            // read ViewModel.viewState.getValue().getErrorScreenStateSubheadingTextResId()
            viewModelErrorScreenStateSubheadingTextResId = viewModelViewStateGetValue.getErrorScreenStateSubheadingTextResId();
            // read ViewModel.viewState.getValue().getChatRecyclerItems()
            viewModelChatRecyclerItems = viewModelViewStateGetValue.getChatRecyclerItems();
            // read ViewModel.viewState.getValue().getErrorScreenStateHeadingTextResId()
            viewModelErrorScreenStateHeadingTextResId = viewModelViewStateGetValue.getErrorScreenStateHeadingTextResId();
            // read ViewModel.viewState.getValue().isLoadingVisible()
            viewModelIsLoadingVisible = viewModelViewStateGetValue.isLoadingVisible();
            // read ViewModel.viewState.getValue().isReplyUnavailableContainerVisible()
            viewModelIsReplyUnavailableContainerVisible = viewModelViewStateGetValue.isReplyUnavailableContainerVisible();
            // read ViewModel.viewState.getValue().getErrorScreenStateSubheadingText()
            viewModelErrorScreenStateSubheadingText = viewModelViewStateGetValue.getErrorScreenStateSubheadingText();
            // read ViewModel.viewState.getValue().isInputMessageVisible()
            viewModelIsInputMessageVisible = viewModelViewStateGetValue.isInputMessageVisible();
            // read ViewModel.viewState.getValue().getReplyUnavailableMessageResId()
            replyUnavailableMessageResId = viewModelViewStateGetValue.getReplyUnavailableMessageResId();
            // read ViewModel.viewState.getValue().getInputMessageMaxLength()
            viewModelInputMessageMaxLength = viewModelViewStateGetValue.getInputMessageMaxLength();
            // read ViewModel.viewState.getValue().getReplyUnavailableButton()
            viewModelReplyUnavailableButton = viewModelViewStateGetValue.getReplyUnavailableButton();
            // read ViewModel.viewState.getValue().getInputMessage()
            viewModelInputMessage = viewModelViewStateGetValue.getInputMessage();
            // read ViewModel.viewState.getValue().getReplyUnavailableButtonVisibility()
            viewModelReplyUnavailableButtonVisibility = viewModelViewStateGetValue.getReplyUnavailableButtonVisibility();
            // read ViewModel.viewState.getValue().getShouldScrollToBottom()
            viewModelShouldScrollToBottom = viewModelViewStateGetValue.getShouldScrollToBottom();
            // read ViewModel.viewState.getValue().getReplyUnavailableMessage()
            viewModelReplyUnavailableMessage = viewModelViewStateGetValue.getReplyUnavailableMessage();
            // read ViewModel.viewState.getValue().getErrorScreenStateImageResId()
            viewModelErrorScreenStateImageResId = viewModelViewStateGetValue.getErrorScreenStateImageResId();
            // read ViewModel.viewState.getValue().isErrorScreenVisible()
            viewModelIsErrorScreenVisible = viewModelViewStateGetValue.isErrorScreenVisible();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      pl.valraren.library.design.input.message.InputMessageViewBinding.bindsInputMessageMaxLength(this.chatInputMessage, viewModelInputMessageMaxLength);
      pl.valraren.library.design.input.message.InputMessageViewBinding.bindsInputMessage(this.chatInputMessage, viewModelInputMessage);
      pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.chatInputMessage, viewModelIsInputMessageVisible);
      // The scroll-to-bottom decision travels with the items from the same state value.
      pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.chatRecyclerView, viewModelChatRecyclerItems, viewModelShouldScrollToBottom);
      pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.chatReplyUnavailableButton, viewModelReplyUnavailableButtonVisibility);
      pl.valraren.library.design.binding.TextViewBinding.bindText(this.chatReplyUnavailableButton, viewModelReplyUnavailableButton, null, null);
      pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.chatReplyUnavailableContainer, viewModelIsReplyUnavailableContainerVisible);
      pl.valraren.library.design.binding.TextViewBinding.bindText(this.chatReplyUnavailableMessage, viewModelReplyUnavailableMessage, replyUnavailableMessageResId, null);
      pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewModelIsLoadingVisible);
      pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.screenStateError, viewModelErrorScreenStateHeadingTextResId);
      pl.valraren.library.design.screenstate.ScreenStateBinding.bindsImage(this.screenStateError, viewModelErrorScreenStateImageResId);
      pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.screenStateError, viewModelIsErrorScreenVisible);
      pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.screenStateError, viewModelErrorScreenStateSubheadingText, viewModelErrorScreenStateSubheadingTextResId);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // On a state-only pass viewModelOnSendMessageClicked is still null. This call sits behind
      // 0x6 rather than 0x7 so that pass does not overwrite the attached listener with null.
      pl.valraren.library.design.input.message.InputMessageViewBinding.bindsOnSendButtonClickListener(this.chatInputMessage, viewModelOnSendMessageClicked);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // These three listeners are set only on a full rebind. Each reads mViewModel when fired, so
      // replacing the view model needs no new listeners.
      pl.valraren.library.design.input.message.InputMessageViewBinding.bindsInputMessageListener(this.chatInputMessage, (androidx.databinding.InverseBindingListener)chatInputMessageinputMessageTextAttrChanged);
      pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.chatReplyUnavailableButton, (android.view.View.OnClickListener) clickCallback);
      pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, (kotlin.jvm.functions.Function0) functionCallback);
    }
  }
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener chatInputMessageinputMessageTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.viewState.getValue().getInputMessage()
            //         is ViewModel.viewState.getValue().setInputMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = pl.valraren.library.design.input.message.InputMessageViewBinding.inverseInputMessage(chatInputMessage);
            // localize variables for thread safety
            // ViewModel
            pl.valraren.feature.chat.ChatViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.viewState
            StateFlow<ChatViewState> viewModelViewState = null;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // ViewModel.viewState.getValue()
            pl.valraren.feature.chat.ChatViewState viewModelViewStateGetValue = null;
            // viewModel.viewState.getValue() != null
            boolean viewModelViewStateGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewState = viewModel.getViewState();

                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {


                    viewModelViewStateGetValue = viewModelViewState.getValue();

                    viewModelViewStateGetValueJavaLangObjectNull = (viewModelViewStateGetValue) != (null);
                    if (viewModelViewStateGetValueJavaLangObjectNull) {




                        // Changes the object the flow already holds instead of assigning a new
                        // value, so this write does not itself come back through onFieldChange.
                        viewModelViewStateGetValue.setInputMessage(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/

  public static class SendButtonClickListenerImpl implements InputMessageViewBinding.SendButtonClickListener {
    /**
     * Set through setValue; onSendButtonClicked forwards the typed message to whichever view model
     * was stored last.
     */
    private ChatViewModel value;

    @Override
    public void onSendButtonClicked(String message) {
      value.onSendMessageClicked(message);
    }

    // Returns null when no view model is bound, so no listener gets attached.
    public SendButtonClickListenerImpl setValue(ChatViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
}

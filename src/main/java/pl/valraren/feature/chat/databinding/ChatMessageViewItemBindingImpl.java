/*
 * Binds every display property of a ChatMessageUiModel onto the ChatMessageView through
 * ChatMessageViewBindingAdapter. Setting the model or calling invalidateAll marks mDirtyFlags and
 * requests a rebind. executeBindings then reads all model properties once and calls nine adapters
 * whenever bit 0 or bit 1 is set. The error-text click listener, mCallback1, is bound only on a
 * full invalidate (bit 1). When it fires, _internalCallbackInvoke forwards the click to whichever
 * model is set at that moment.
 */
package pl.valraren.feature.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.chat.BR;
import pl.valraren.feature.chat.generated.callback.Function0;

/**
 * Implementing the listener lets mCallback1 call back into _internalCallbackInvoke with source id
 * 1.
 */
public class ChatMessageViewItemBindingImpl extends ChatMessageViewItemBinding implements Function0.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // listeners
  @Nullable
  private final kotlin.jvm.functions.Function0 mCallback1;

  public ChatMessageViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One binding slot is enough because the root ChatMessageView is the only view this binding
    // touches.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ChatMessageViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (pl.valraren.feature.chat.view.ChatMessageView) bindings[0]
        );
    this.chatMessageView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new Function0(this, 1);
    // invalidateAll runs after mCallback1 is created, so the first pass passes a non-null listener
    // to bindsOnErrorTextClickListener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 also covers the click listener branch, which bit 0 alone does not reach.
        mDirtyFlags = 0x2L;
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
    // Other ids return false, so a caller setting an undeclared variable learns it was ignored.
    if (BR.chatMessageUiModel == variableId) {
      setChatMessageUiModel((pl.valraren.feature.chat.model.ChatMessageUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChatMessageUiModel(@Nullable pl.valraren.feature.chat.model.ChatMessageUiModel ChatMessageUiModel) {
    // The model is stored before the bit is set, so the pass that follows reads it.
    this.mChatMessageUiModel = ChatMessageUiModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.chatMessageUiModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock lets a model set mid-pass schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what a null model binds: zero corner sizes, colour resource id and
    // gravity, null strings, and false for every visibility flag.
    int chatMessageUiModelBottomLeftCornerSize = 0;
    java.lang.Integer chatMessageUiModelMarginEnd = null;
    java.lang.Integer chatMessageUiModelMarginStart = null;
    int chatMessageUiModelMarginEndUnboxed = 0;
    int chatMessageUiModelMarginStartUnboxed = 0;
    java.lang.String chatMessageUiModelText = null;
    java.lang.String chatMessageUiModelTime = null;
    boolean chatMessageUiModelErrorVisible = false;
    pl.valraren.feature.chat.model.ChatMessageUiModel chatMessageUiModel = mChatMessageUiModel;
    boolean chatMessageUiModelLoadingVisible = false;
    int chatMessageUiModelBottomRightCornerSize = 0;
    boolean chatMessageUiModelTimeVisible = false;
    int chatMessageUiModelBackgroundColorResourceId = 0;
    int chatMessageUiModelTimeLabelGravity = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if (chatMessageUiModel != null) {
        // read chatMessageUiModel.bottomLeftCornerSize
        chatMessageUiModelBottomLeftCornerSize = chatMessageUiModel.getBottomLeftCornerSize();
        // read chatMessageUiModel.backgroundColorResourceId
        chatMessageUiModelBackgroundColorResourceId = chatMessageUiModel.getBackgroundColorResourceId();
        // read chatMessageUiModel.time
        chatMessageUiModelTime = chatMessageUiModel.getTime();
        // read chatMessageUiModel.timeLabelGravity
        chatMessageUiModelTimeLabelGravity = chatMessageUiModel.getTimeLabelGravity();
        // read chatMessageUiModel.isTimeVisible()
        chatMessageUiModelTimeVisible = chatMessageUiModel.isTimeVisible();
        // read chatMessageUiModel.text
        chatMessageUiModelText = chatMessageUiModel.getText();
        // read chatMessageUiModel.bottomRightCornerSize
        chatMessageUiModelBottomRightCornerSize = chatMessageUiModel.getBottomRightCornerSize();
        // read chatMessageUiModel.isLoadingVisible()
        chatMessageUiModelLoadingVisible = chatMessageUiModel.isLoadingVisible();
        // read chatMessageUiModel.marginEnd
        chatMessageUiModelMarginEnd = chatMessageUiModel.getMarginEnd();
        // read chatMessageUiModel.isErrorVisible()
        chatMessageUiModelErrorVisible = chatMessageUiModel.isErrorVisible();
        // read chatMessageUiModel.marginStart
        chatMessageUiModelMarginStart = chatMessageUiModel.getMarginStart();
      }
      // null margins fall back to 0
      chatMessageUiModelMarginEndUnboxed = ViewDataBinding.safeUnbox(chatMessageUiModelMarginEnd);
      // For example, a model with marginStart null and marginEnd 16 leads to
      // bindsHorizontalMargin(view, 0, 16).
      chatMessageUiModelMarginStartUnboxed = ViewDataBinding.safeUnbox(chatMessageUiModelMarginStart);
    }
    // Each adapter gets its value from the reads above, so a single model change refreshes all
    // nine properties together.
    if ((dirtyFlags & 0x3L) != 0) {
      pl.valraren.feature.chat.view.ChatMessageViewBindingAdapter.bindsContainerBackgroundColor(this.chatMessageView, chatMessageUiModelBackgroundColorResourceId);
      pl.valraren.feature.chat.view.ChatMessageViewBindingAdapter.bindsErrorVisibility(this.chatMessageView, chatMessageUiModelErrorVisible);
      pl.valraren.feature.chat.view.ChatMessageViewBindingAdapter.bindsLoadingVisibility(this.chatMessageView, chatMessageUiModelLoadingVisible);
      pl.valraren.feature.chat.view.ChatMessageViewBindingAdapter.bindsMessageText(this.chatMessageView, chatMessageUiModelText);
      pl.valraren.feature.chat.view.ChatMessageViewBindingAdapter.bindsTimeLabelGravity(this.chatMessageView, chatMessageUiModelTimeLabelGravity);
      pl.valraren.feature.chat.view.ChatMessageViewBindingAdapter.bindsTimeText(this.chatMessageView, chatMessageUiModelTime);
      pl.valraren.feature.chat.view.ChatMessageViewBindingAdapter.bindsTimeVisibility(this.chatMessageView, chatMessageUiModelTimeVisible);
      // Both bottom corner sizes go in one call, so the adapter sets the left and right corners
      // together.
      pl.valraren.feature.chat.view.ChatMessageViewBindingAdapter.bindsContainerCornerBottomSize(this.chatMessageView, chatMessageUiModelBottomLeftCornerSize, chatMessageUiModelBottomRightCornerSize);
      pl.valraren.feature.chat.view.ChatMessageViewBindingAdapter.bindsHorizontalMargin(this.chatMessageView, chatMessageUiModelMarginStartUnboxed, chatMessageUiModelMarginEndUnboxed);
    }
    // mCallback1 never changes after construction, so setting only the model (bit 0) skips
    // rebinding the listener.
    if ((dirtyFlags & 0x2L) != 0) {
      pl.valraren.feature.chat.view.ChatMessageViewBindingAdapter.bindsOnErrorTextClickListener(this.chatMessageView, this.mCallback1);
    }
  }
  /**
   * sourceId is not checked, because mCallback1 is the only callback and uses id 1.
   */
  @Override
  public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
    // chatMessageUiModel
    pl.valraren.feature.chat.model.ChatMessageUiModel chatMessageUiModel = mChatMessageUiModel;
    // chatMessageUiModel != null
    boolean chatMessageUiModelJavaLangObjectNull = false;

    // The model is read when the click happens, so a model replaced after binding receives the
    // click, and a null model ignores it.
    chatMessageUiModelJavaLangObjectNull = (chatMessageUiModel) != (null);
    if (chatMessageUiModelJavaLangObjectNull) {
        chatMessageUiModel.onErrorClick();
    }
    // Returns null as the Unit result, and the click has no other outcome here.
    return null;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chatMessageUiModel
      flag 1 (0x2L): null
    flag mapping end*/
}

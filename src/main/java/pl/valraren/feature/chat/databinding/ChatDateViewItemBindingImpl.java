/*
 * Pushes a ChatDateUiModel's text and text resource id into the date TextView. setChatDateUiModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and, when bit 0 (model) or bit 1 (full invalidate) is set,
 * calls ChatDateViewBindingAdapter.bindsChatDateText. The model has no observable fields, so
 * onFieldChange reports no change.
 */
package pl.valraren.feature.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.chat.BR;

public class ChatDateViewItemBindingImpl extends ChatDateViewItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ChatDateViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // With one slot, mapBindings puts the root view itself into bindings[0], and that view is the
    // date TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ChatDateViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // The tag matched by the mapper has done its job, so it is cleared before setRootTag stores
    // this binding on the root.
    this.date.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is flag 1; executeBindings tests the mask 0x3L, so a full invalidate rebinds even
        // when no model was ever set.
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
    // Any other id returns false, telling the caller this layout declares no such variable.
    if (BR.chatDateUiModel == variableId) {
      setChatDateUiModel((pl.valraren.feature.chat.model.ChatDateUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChatDateUiModel(@Nullable pl.valraren.feature.chat.model.ChatDateUiModel ChatDateUiModel) {
    // The field is written before the dirty bit is set, so the pass triggered by requestRebind
    // reads the new model.
    this.mChatDateUiModel = ChatDateUiModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.chatDateUiModel);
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
      // Copying and clearing under the lock means a model set during binding marks a fresh pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String chatDateUiModelText = null;
    java.lang.Integer chatDateUiModelTextResId = null;
    pl.valraren.feature.chat.model.ChatDateUiModel chatDateUiModel = mChatDateUiModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model, both text and textResId stay null and are still passed to the adapter.
      if (chatDateUiModel != null) {
        // read chatDateUiModel.text
        chatDateUiModelText = chatDateUiModel.getText();
        // read chatDateUiModel.textResId
        chatDateUiModelTextResId = chatDateUiModel.getTextResId();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      pl.valraren.feature.chat.view.ChatDateViewBindingAdapter.bindsChatDateText(this.date, chatDateUiModelText, chatDateUiModelTextResId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chatDateUiModel
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Abstract data-binding base for chat_message_view_item. It exposes the root ChatMessageView and
 * the bound ChatMessageUiModel. Its static inflate and bind helpers pass
 * R.layout.chat_message_view_item to ViewDataBinding, so the mapper creates
 * ChatMessageViewItemBindingImpl. The overloads without a component use DataBindingUtil's default
 * component.
 */
package pl.valraren.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.chat.R;
import pl.valraren.feature.chat.model.ChatMessageUiModel;
import pl.valraren.feature.chat.view.ChatMessageView;

public abstract class ChatMessageViewItemBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, passed in as bindings[0] by ChatMessageViewItemBindingImpl.
   */
  @NonNull
  public final ChatMessageView chatMessageView;

  /**
   * Only setChatMessageUiModel in the subclass writes this field, and the error-click callback
   * reads it at click time.
   */
  @Bindable
  protected ChatMessageUiModel mChatMessageUiModel;

  protected ChatMessageViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatMessageView chatMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageView = chatMessageView;
  }

  /**
   * ChatMessageViewItemBindingImpl stores the model, sets dirty bit 0 and requests a rebind, so
   * the view changes on the next binding pass.
   */
  public abstract void setChatMessageUiModel(@Nullable ChatMessageUiModel chatMessageUiModel);

  @Nullable
  public ChatMessageUiModel getChatMessageUiModel() {
    return mChatMessageUiModel;
  }

  @NonNull
  public static ChatMessageViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller, such as a RecyclerView adapter, gets a root view that
    // is not yet attached.
    return ViewDataBinding.<ChatMessageViewItemBinding>inflateInternal(inflater, R.layout.chat_message_view_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatMessageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageViewItemBinding>inflateInternal(inflater, R.layout.chat_message_view_item, null, false, component);
  }

  public static ChatMessageViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws IllegalArgumentException when the view's tag is not
    // "layout/chat_message_view_item_0".
    return (ChatMessageViewItemBinding)bind(component, view, R.layout.chat_message_view_item);
  }
}

/*
 * Abstract data-binding base for chat_date_view_item. It holds the date TextView and the bound
 * ChatDateUiModel. Its static inflate and bind helpers hand R.layout.chat_date_view_item to
 * ViewDataBinding, so the runtime mapper creates ChatDateViewItemBindingImpl. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
package pl.valraren.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.chat.R;
import pl.valraren.feature.chat.model.ChatDateUiModel;

public abstract class ChatDateViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * Only the setter in ChatDateViewItemBindingImpl writes this field, so the getter returns null
   * until a model is set.
   */
  @Bindable
  protected ChatDateUiModel mChatDateUiModel;

  protected ChatDateViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  /**
   * ChatDateViewItemBindingImpl stores the model, marks dirty bit 0 and requests a rebind, so the
   * TextView updates on the next binding pass and not during this call.
   */
  public abstract void setChatDateUiModel(@Nullable ChatDateUiModel chatDateUiModel);

  @Nullable
  public ChatDateUiModel getChatDateUiModel() {
    return mChatDateUiModel;
  }

  @NonNull
  public static ChatDateViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDateViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDateViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the mapper builds, and the generic
    // parameter casts the result to this type.
    return ViewDataBinding.<ChatDateViewItemBinding>inflateInternal(inflater, R.layout.chat_date_view_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatDateViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatDateViewItemBinding>inflateInternal(inflater, R.layout.chat_date_view_item, null, false, component);
  }

  public static ChatDateViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDateViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag, so a view whose tag is not "layout/chat_date_view_item_0"
    // throws IllegalArgumentException, and one with no tag throws RuntimeException.
    return (ChatDateViewItemBinding)bind(component, view, R.layout.chat_date_view_item);
  }
}

/*
 * Defines the typed handle to the chat screen's layout: one final field per view that has a
 * binding role or an ID, plus the chat view model variable. The static inflate and bind methods
 * resolve R.layout.fragment_chat through ViewDataBinding, using the default binding component. The
 * concrete subclass they return fills the fields and turns view-model state into view attributes.
 * Callers create the binding with inflate or bind first, then call setViewModel so the subclass
 * can read state and attach listeners.
 */
package pl.valraren.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import pl.valraren.feature.chat.ChatViewModel;
import pl.valraren.feature.chat.R;
import pl.valraren.library.design.input.message.InputMessageView;
import pl.valraren.library.design.navbar.TopNavbar;
import pl.valraren.library.design.screenstate.ScreenState;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final InputMessageView chatInputMessage;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final MaterialButton chatReplyUnavailableButton;

  @NonNull
  public final LinearLayout chatReplyUnavailableContainer;

  @NonNull
  public final TextView chatReplyUnavailableMessage;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View dividerGrayscale;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ScreenState screenStateError;

  @NonNull
  public final TopNavbar topNavbar;

  /**
   * Holds the view model last passed to setViewModel, and getViewModel returns it. It stays null
   * until then, and the subclass reads it again on every rebind and whenever a listener fires.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and stores them. _localFieldCount tells
   * the base class how many observable sources this binding may register; the subclass passes 1.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, InputMessageView chatInputMessage, RecyclerView chatRecyclerView,
      MaterialButton chatReplyUnavailableButton, LinearLayout chatReplyUnavailableContainer,
      TextView chatReplyUnavailableMessage, ConstraintLayout contentContainer, View dividerGrayscale,
      LottieAnimationView loading, ScreenState screenStateError, TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.chatInputMessage = chatInputMessage;
    this.chatRecyclerView = chatRecyclerView;
    this.chatReplyUnavailableButton = chatReplyUnavailableButton;
    this.chatReplyUnavailableContainer = chatReplyUnavailableContainer;
    this.chatReplyUnavailableMessage = chatReplyUnavailableMessage;
    this.contentContainer = contentContainer;
    this.dividerGrayscale = dividerGrayscale;
    this.loading = loading;
    this.screenStateError = screenStateError;
    this.topNavbar = topNavbar;
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind, so the views
   * update on the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves adding the root view to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means no parent layout params are applied, and the root comes
    // back detached.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from fragment_chat; the cast
    // holds only for that layout.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}

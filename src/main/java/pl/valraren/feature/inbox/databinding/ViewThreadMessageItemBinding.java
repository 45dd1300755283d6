/*
 * Abstract data binding for one message row in a thread's message list. It exposes the row's views
 * as final fields and one bindable MessageUiModel, whose setter is supplied by a concrete
 * subclass. The inflate and bind factories all pass the view_thread_message_item layout to
 * ViewDataBinding, using the default binding component when none is given.
 */
package pl.valraren.feature.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;

import pl.valraren.feature.inbox.R;
import pl.valraren.feature.inbox.threadmessages.list.model.MessageUiModel;
import pl.valraren.feature.inbox.threadmessages.list.view.ThreadMessageHeaderView;
import pl.valraren.library.design.button.ArrowButton;

public abstract class ViewThreadMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ArrowButton actionButton;

  @NonNull
  public final LinearLayout attachmentsWrapperContainer;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final Barrier headerMessageBarrier;

  @NonNull
  public final ThreadMessageHeaderView headerView;

  @NonNull
  public final TextView messageDateTextView;

  @NonNull
  public final TextView messageItemBodyTextView;

  @NonNull
  public final WebView messageItemBodyWebView;

  @NonNull
  public final TextView messageNotSentTextView;

  @NonNull
  public final LottieAnimationView messageSendingLottieAnimation;

  @NonNull
  public final TextView messageTitleTextView;

  @NonNull
  public final Chip messageTypeChip;

  @NonNull
  public final View notSentVisibilityMaskView;

  /**
   * Stored by the subclass setter and returned as is by getMessageUiModel, so it is null until a
   * model is set.
   */
  @Bindable
  protected MessageUiModel mMessageUiModel;

  /**
   * Parameters are assigned to fields by position. Several share the TextView type, so passing two
   * of them in swapped order would compile but bind the wrong views.
   */
  protected ViewThreadMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowButton actionButton, LinearLayout attachmentsWrapperContainer,
      CardView cardViewContainer, Barrier headerMessageBarrier,
      ThreadMessageHeaderView headerView, TextView messageDateTextView,
      TextView messageItemBodyTextView, WebView messageItemBodyWebView,
      TextView messageNotSentTextView, LottieAnimationView messageSendingLottieAnimation,
      TextView messageTitleTextView, Chip messageTypeChip, View notSentVisibilityMaskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.attachmentsWrapperContainer = attachmentsWrapperContainer;
    this.cardViewContainer = cardViewContainer;
    this.headerMessageBarrier = headerMessageBarrier;
    this.headerView = headerView;
    this.messageDateTextView = messageDateTextView;
    this.messageItemBodyTextView = messageItemBodyTextView;
    this.messageItemBodyWebView = messageItemBodyWebView;
    this.messageNotSentTextView = messageNotSentTextView;
    this.messageSendingLottieAnimation = messageSendingLottieAnimation;
    this.messageTitleTextView = messageTitleTextView;
    this.messageTypeChip = messageTypeChip;
    this.notSentVisibilityMaskView = notSentVisibilityMaskView;
  }

  /**
   * Implementations decide how and when the model's values reach the views. The base class only
   * holds the field.
   */
  public abstract void setMessageUiModel(@Nullable MessageUiModel messageUiModel);

  @Nullable
  public MessageUiModel getMessageUiModel() {
    return mMessageUiModel;
  }

  @NonNull
  public static ViewThreadMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which provides any instance binding adapters the layout needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThreadMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root during inflation. Otherwise root is used
    // only to build its layout params.
    return ViewDataBinding.<ViewThreadMessageItemBinding>inflateInternal(inflater, R.layout.view_thread_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewThreadMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThreadMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the row is inflated detached and without parent layout params, so the
    // caller must add it somewhere.
    return ViewDataBinding.<ViewThreadMessageItemBinding>inflateInternal(inflater, R.layout.view_thread_message_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns that view's binding, using the default
   * component.
   */
  public static ViewThreadMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewThreadMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(component, view, layoutId), since the argument
    // order differs from the overloads declared here.
    return (ViewThreadMessageItemBinding)bind(component, view, R.layout.view_thread_message_item);
  }
}

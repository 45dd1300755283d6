/*
 * Holds the views of a message attachment and the AttachmentUiModel they show, and creates
 * bindings for the view_message_attachment layout. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout. The concrete subclass
 * supplies the view fields through the protected constructor and implements setAttachmentUiModel,
 * which replaces the model that getAttachmentUiModel returns.
 */
package pl.valraren.feature.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.inbox.R;
import pl.valraren.feature.inbox.threadmessages.list.model.AttachmentUiModel;

public abstract class ViewMessageAttachmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView attachmentImageView;

  @NonNull
  public final TextView attachmentTextView;

  @NonNull
  public final LottieAnimationView downloadAttachmentAnimation;

  @NonNull
  public final FrameLayout imageViewContainer;

  @Bindable
  protected AttachmentUiModel mAttachmentUiModel;

  /**
   * Each view must already be resolved from the inflated layout, and _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ViewMessageAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachmentImageView, TextView attachmentTextView,
      LottieAnimationView downloadAttachmentAnimation, FrameLayout imageViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentImageView = attachmentImageView;
    this.attachmentTextView = attachmentTextView;
    this.downloadAttachmentAnimation = downloadAttachmentAnimation;
    this.imageViewContainer = imageViewContainer;
  }

  public abstract void setAttachmentUiModel(@Nullable AttachmentUiModel attachmentUiModel);

  @Nullable
  public AttachmentUiModel getAttachmentUiModel() {
    return mAttachmentUiModel;
  }

  @NonNull
  public static ViewMessageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMessageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from view_message_attachment.
   */
  public static ViewMessageAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMessageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMessageAttachmentBinding>inflateInternal(inflater, R.layout.view_message_attachment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMessageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and returned unattached, so the caller has to add it
    // somewhere.
    return ViewDataBinding.<ViewMessageAttachmentBinding>inflateInternal(inflater, R.layout.view_message_attachment, null, false, component);
  }

  @Deprecated
  public static ViewMessageAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMessageAttachmentBinding)bind(component, view, R.layout.view_message_attachment);
  }
}

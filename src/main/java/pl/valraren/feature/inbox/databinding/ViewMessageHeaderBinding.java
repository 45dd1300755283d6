/*
 * Holds direct references to the views of the message header layout, made either by inflating that
 * layout or by looking up the child views under a root that already exists. Each inflate overload
 * inflates without attaching, adds the root to the parent only if asked, and then passes the root
 * to bind. bind looks up the four child IDs in turn and builds the binding only when all of them
 * are found. Otherwise it throws an exception that names the resource that failed, so a binding
 * never holds a null view.
 */
package pl.valraren.feature.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.feature.inbox.R;
import pl.valraren.feature.inbox.threadmessages.list.view.HeaderAvatarView;

public final class ViewMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recipientTextView;

  @NonNull
  public final HeaderAvatarView senderAvatar;

  @NonNull
  public final Guideline senderImageCenterGuideline;

  @NonNull
  public final TextView senderTextView;

  private ViewMessageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recipientTextView, @NonNull HeaderAvatarView senderAvatar,
      @NonNull Guideline senderImageCenterGuideline, @NonNull TextView senderTextView) {
    this.rootView = rootView;
    this.recipientTextView = recipientTextView;
    this.senderAvatar = senderAvatar;
    this.senderImageCenterGuideline = senderImageCenterGuideline;
    this.senderTextView = senderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's layout
    // attributes are not applied until some later caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, and bind needs
    // that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_message_header, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed.
    // For example, if sender_avatar is absent, id stays R.id.sender_avatar and the message names
    // that resource.
    missingId: {
      id = R.id.recipient_text_view;
      TextView recipientTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientTextView == null) {
        break missingId;
      }

      id = R.id.sender_avatar;
      HeaderAvatarView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.sender_image_center_guideline;
      Guideline senderImageCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (senderImageCenterGuideline == null) {
        break missingId;
      }

      id = R.id.sender_text_view;
      TextView senderTextView = ViewBindings.findChildViewById(rootView, id);
      if (senderTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ViewMessageHeaderBinding((ConstraintLayout) rootView, recipientTextView,
          senderAvatar, senderImageCenterGuideline, senderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

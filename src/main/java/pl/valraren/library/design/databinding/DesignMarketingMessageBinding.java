/*
 * Exposes the body text, container and two icons of the marketing message layout. inflate attaches
 * the layout's contents to the given parent and binds the parent itself, so the caller's view
 * becomes the root. bind finds the four children by ID in order and throws on the first missing
 * one.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;

/**
 * Holds the views of design_marketing_message.
 */
public final class DesignMarketingMessageBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, with no cast, so any view type is accepted; the container
   * LinearLayout is a separate child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  private DesignMarketingMessageBinding(@NonNull View rootView, @NonNull TextView body, @NonNull LinearLayout container, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.body = body;
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignMarketingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null at run time; without a
    // parent there is nowhere to attach the content.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_marketing_message, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignMarketingMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first; e.g. a missing left_icon leaves that ID in id, skips
    // right_icon and ends in the exception below.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new DesignMarketingMessageBinding((View) rootView, body, container, leftIcon, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

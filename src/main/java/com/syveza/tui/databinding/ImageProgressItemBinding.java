/*
 * Binds the image_progress_item layout, whose children are inflated straight into a
 * caller-supplied parent, so the holder's root is that parent rather than a view of the layout's
 * own. inflate adds the children and then runs bind on the parent, which finds the progress image,
 * title and description in that order.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import com.syveza.tui.ui.images.ProgressImageViewLayout;

/**
 * View binding for image_progress_item, merged into its parent: an image with progress, a title and a description.
 */
public final class ImageProgressItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressImageViewLayout headerProgressImageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  private ImageProgressItemBinding(@NonNull View rootView, @NonNull ProgressImageViewLayout headerProgressImageView, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.headerProgressImageView = headerProgressImageView;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached overload: the children can only live inside parent, and a null parent
   * throws before inflating despite the annotation.
   */
  @NonNull
  public static ImageProgressItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind searches parent's whole subtree,
    // including any views it already held.
    inflater.inflate(R.layout.image_progress_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageProgressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerProgressImageView;
      ProgressImageViewLayout headerProgressImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerProgressImageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No cast is applied, so any View whose subtree holds all three ids is accepted as root.
      return new ImageProgressItemBinding(rootView, headerProgressImageView, title, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

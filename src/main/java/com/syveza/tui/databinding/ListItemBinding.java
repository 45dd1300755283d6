/*
 * Gives typed access to the container, title, close button and subtitle of the list_item layout.
 * inflate places the layout's views directly into a required parent and binds against that parent.
 * bind can also be given any view whose descendants carry the four ids; getRoot then returns that
 * view as given.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView subtitleView;

  private ListItemBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull TextView titleView, @NonNull ImageButton closeButton,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.container = container;
    this.titleView = titleView;
    this.closeButton = closeButton;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because inflating into it is the only mode offered; a null parent fails
    // here with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached into parent, so bind searches the parent for the ids rather than a
    // separate layout root.
    inflater.inflate(R.layout.list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break report exactly which required view is missing.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, since it may be whatever parent the layout
      // was inflated into.
      return new ListItemBinding(rootView, container, titleView, closeButton, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a title text, an icon image and an ArrowButton that sit directly under a caller-supplied
 * parent, and keeps them in final fields for typed access. inflate adds the arrow_button_row views
 * into the parent, then passes that same parent to bind. bind finds each child by ID in a fixed
 * order, so after inflate, getRoot returns the parent itself.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import pl.valraren.library.design.button.ArrowButton;

public final class ArrowButtonRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ArrowButton arrowButton;

  private ArrowButtonRowBinding(@NonNull View rootView, @NonNull TextView titleView,
      @NonNull ImageView iconView, @NonNull ArrowButton arrowButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.arrowButton = arrowButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
      // The parent is required because the inflated views are attached to it and then searched for
      // under it; a null parent fails here with a message naming the argument.
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // The two-argument inflate attaches the new views to parent, and the lookups below search
      // parent, not the view inflate returns.
      inflater.inflate(R.layout.arrow_button_row, parent);
      return bind(parent);
  }

  @NonNull
  public static ArrowButtonRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID of the
    // view that was missing; the first one absent in the order title, icon, arrow button is the
    // one reported.
    missingId: {
      id = R.id.row_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.arrow_button;
      ArrowButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      return new ArrowButtonRowBinding(rootView, titleView, iconView, arrowButton);
    }
    // For example, if only the icon is absent, id is R.id.icon_view and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

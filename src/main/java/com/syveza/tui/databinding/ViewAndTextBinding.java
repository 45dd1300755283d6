/*
 * Holds references to the views of a view_and_text layout: a LinearLayout root, also exposed as
 * contentLayout, plus a divider and a title looked up by ID. inflate builds the view and passes it
 * to bind, which returns the binding or throws naming the first missing child.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class ViewAndTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  /**
   * rootView and contentLayout are the same object, taken from the same root in bind.
   */
  private ViewAndTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull View divider, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind always receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.view_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAndTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the absent view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it can never be missing; a root of another type
      // throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;
      return new ViewAndTextBinding((LinearLayout) rootView, contentLayout, divider, titleText);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

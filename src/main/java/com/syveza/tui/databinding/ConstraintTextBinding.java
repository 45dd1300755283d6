/*
 * Binds the constraintText layout, whose root is a ConstraintLayout, exposing header, subtitle and
 * value text views plus a separator view. inflate builds the view detached, optionally adds it to
 * parent, then calls bind. bind searches for four child ids in order and throws naming the first
 * one missing; the content field is not looked up but is the root itself cast to ConstraintLayout,
 * so content and getRoot return the same object.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView valueText;

  private ConstraintTextBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View separator, @NonNull ConstraintLayout content,
      @NonNull TextView valueText) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.separator = separator;
    this.content = content;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and only added afterwards when attachToParent is true,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.constraintText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The titleText field is filled from the headerText id, so field names here do not follow
      // the layout ids.
      id = R.id.headerText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // content is the root itself, so no lookup or missing-id check applies; a root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.mainText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ConstraintTextBinding((ConstraintLayout) rootView, titleText, subtitleText,
          separator, content, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

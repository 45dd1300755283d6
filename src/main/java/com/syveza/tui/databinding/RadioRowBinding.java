/*
 * Binds the radioRow layout, a LinearLayout holding a divider view and a RadioButton. inflate
 * builds it detached, adds it to parent only when attachToParent is true, and calls bind; bind
 * finds divider then radioButton by id and throws naming the first that is missing.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class RadioRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final LinearLayout row;

  private RadioRowBinding(@NonNull LinearLayout root, @NonNull View divider,
      @NonNull RadioButton radioButton, @NonNull LinearLayout row) {
    this.root = root;
    this.divider = divider;
    this.radioButton = radioButton;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RadioRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually means the returned binding's
    // root is always the inflated row, never parent.
    View root = inflater.inflate(R.layout.radioRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // row is not a separate child but the root itself, so it needs no missing-id check and row
      // and getRoot return the same LinearLayout; a root of another type fails here with
      // ClassCastException.
      LinearLayout row = (LinearLayout) rootView;

      return new RadioRowBinding((LinearLayout) rootView, divider, radioButton, row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives a holder over the labeled_divider layout with its LinearLayout root, the label text view
 * and the divider view. inflate produces the tree and bind checks the two children in order, label
 * first, before casting the root.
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

/**
 * View binding for labeled_divider: a label with a divider line below it.
 */
public final class LabeledDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  private LabeledDividerBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull View divider) {
    this.rootView = rootView;
    this.label = label;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeledDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; addView afterwards does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.labeled_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledDividerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when both children are absent the error names label,
    // the first one checked.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is looked up as a plain View, so any view type with that id satisfies the
      // check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LabeledDividerBinding((LinearLayout) rootView, label, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

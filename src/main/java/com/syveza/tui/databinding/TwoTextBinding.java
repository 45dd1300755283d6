/*
 * Wraps the two_text_view layout, whose two text views are inflated straight into the parent,
 * which then acts as the root. inflate attaches the layout and calls bind on the parent. bind
 * looks up first_text and second_text and throws naming whichever is missing first.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

/**
 * The Class TwoTextBinding.
 *
 * View binding for a merged layout with two text views
 */
public final class TwoTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  private TwoTextBinding(@NonNull View rootView, @NonNull TextView first,
      @NonNull TextView second) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout brings no root view of its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to the parent, so bind looks the children up under the parent.
    inflater.inflate(R.layout.two_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id; if both views are missing,
    // only first_text is reported.
    missingId: {
      id = R.id.first_text;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      return new TwoTextBinding(rootView, first, second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

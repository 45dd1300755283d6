/*
 * Binds a LinearLayout and a title text that the two_view layout adds under a caller's parent.
 * inflate attaches the layout's views straight into the parent and binds the parent itself, so the
 * parent becomes the root.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class TwoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView titleView;

  private TwoViewBinding(@NonNull View rootView, @NonNull LinearLayout layout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.layout = layout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // The parent is mandatory: the layout's views are added to it and then searched for under
      // it.
      if (parent == null) {
          throw new NullPointerException("parent");
      }
      // The two-argument inflate attaches to parent, and bind searches parent, not the view that
      // inflate returns.
      inflater.inflate(R.layout.two_view, parent);
      return bind(parent);
  }

  @NonNull
  public static TwoViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go layout then title; the first absent one leaves its ID in id for the message
    // below.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new TwoViewBinding(rootView, layout, titleView);
    }
    // If only the title is missing, id is R.id.title_view and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

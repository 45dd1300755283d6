/*
 * Binds the two_linear layout's two linear layouts and text view. inflate adds the layout's views
 * into a caller's parent and binds against that parent, so the parent is the root. bind looks up
 * the three children in order and throws, naming the first one missing.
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

public final class TwoLinearBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView textView;

  private TwoLinearBinding(@NonNull View root, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView textView) {
    this.root = root;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TwoLinearBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime, since the annotation alone does not stop one arriving.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_linear, parent);
    // The parent now contains the inflated views and is used as the root for the lookups.
    return bind(parent);
  }

  @NonNull
  public static TwoLinearBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so after a break it identifies the view that was not
    // found; if both layouts were absent, two_linear_first_layout is reported.
    missingId: {
      id = R.id.two_linear_first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.two_linear_second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.two_linear_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TwoLinearBinding(rootView, firstLayout, secondLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single LinearLayout with id layout_container that R.layout.linear_layout_merge adds
 * into a caller's ViewGroup. inflate attaches the layout to parent and binds parent, so getRoot is
 * the caller's container and layout is found beneath it.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class LinearLayoutBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final LinearLayout layout;

  private LinearLayoutBinding(@NonNull View root, @NonNull LinearLayout layout) {
    this.root = root;
    this.layout = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException named parent, because the two-argument inflate below
    // only attaches when it is given a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.linear_layout_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static LinearLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id = R.id.layout_container);
      if (layout == null) {
        break missingId;
      }
      return new LinearLayoutBinding(rootView, layout);
    }
    // Reached only when layout_container is absent under rootView, and id still holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

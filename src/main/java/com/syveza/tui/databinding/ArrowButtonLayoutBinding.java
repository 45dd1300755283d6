/*
 * Exposes the frame and arrow button of a layout whose children are merged straight into a
 * caller-given parent. inflate adds those children to the parent, and bind then looks both views
 * up beneath it, so the parent becomes the binding's root. A binding is built only when both views
 * are found; otherwise bind throws with the first missing id's resource name.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public final class ArrowButtonLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ArrowButton arrowButton;

  private ArrowButtonLayoutBinding(@NonNull View rootView, @NonNull FrameLayout frameLayout,
      @NonNull ArrowButton arrowButton) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.arrowButton = arrowButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The children are added to parent and searched for there, so a null parent leaves nothing to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this overload attaches the inflated views to parent, so its return
    // value is not needed.
    inflater.inflate(R.layout.arrowButtonLayout, parent);
    return bind(parent);
  }

  @NonNull
  public static ArrowButtonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.arrowButtonFrame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.arrowButtonView;
      ArrowButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      return new ArrowButtonLayoutBinding(rootView, frameLayout, arrowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

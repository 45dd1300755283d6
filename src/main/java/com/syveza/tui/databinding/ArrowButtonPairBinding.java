/*
 * Binds the arrowButtonPair layout into an existing parent and exposes its back and next
 * ArrowButton views and the arrowControls LinearLayout as final fields. inflate adds the layout's
 * views directly into the given parent and then hands that parent to bind, so the parent itself
 * becomes the binding's root. bind looks up each required child by id in a fixed order and throws
 * on the first one it cannot find.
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

import pl.valraren.library.design.button.ArrowButton;

public final class ArrowButtonPairBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ArrowButton backButton;

  @NonNull
  public final ArrowButton nextButton;

  @NonNull
  public final LinearLayout controls;

  private ArrowButtonPairBinding(@NonNull View rootView, @NonNull ArrowButton backButton,
      @NonNull ArrowButton nextButton, @NonNull LinearLayout controls) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.controls = controls;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowButtonPairBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always inflated into parent and parent becomes the root, so there is no
    // detached variant and a null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.arrowButtonPair, parent);
    return bind(parent);
  }

  @NonNull
  public static ArrowButtonPairBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.backButton;
      ArrowButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ArrowButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.arrowControls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      return new ArrowButtonPairBinding(rootView, backButton, nextButton, controls);
    }
    // Reached only through a break; for example, if backButton is found but nextButton is not, id
    // still holds R.id.nextButton and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

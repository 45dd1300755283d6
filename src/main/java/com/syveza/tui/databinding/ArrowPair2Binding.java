/*
 * Binds the arrow_pair_2 layout, whose root is cast to a LinearLayout, and its two required arrow
 * buttons. inflate always creates a separate root and attaches it only on request. bind then looks
 * both buttons up beneath that root and throws, naming the ID, if either is absent.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public final class ArrowPair2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ArrowButton arrowButtonOne;

  @NonNull
  public final ArrowButton arrowButtonTwo;

  private ArrowPair2Binding(@NonNull LinearLayout root, @NonNull ArrowButton arrowButtonOne,
      @NonNull ArrowButton arrowButtonTwo) {
    this.root = root;
    this.arrowButtonOne = arrowButtonOne;
    this.arrowButtonTwo = arrowButtonTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ArrowPair2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowPair2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the new root rather than parent.
    View root = inflater.inflate(R.layout.arrow_pair_2, parent, false);
    // attachToParent true therefore needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowPair2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_pair_button_one;
      ArrowButton arrowButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (arrowButtonOne == null) {
        break missingId;
      }

      id = R.id.arrow_pair_button_two;
      ArrowButton arrowButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (arrowButtonTwo == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ArrowPair2Binding((LinearLayout) rootView, arrowButtonOne, arrowButtonTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

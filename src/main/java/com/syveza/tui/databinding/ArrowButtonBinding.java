/*
 * Binds the arrow_button layout, whose root view is itself the ArrowButton, so there are no
 * children to look up and the binding holds that one view twice.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syveza.tui.R;
import pl.valraren.library.design.button.ArrowButton;

public final class ArrowButtonBinding implements ViewBinding {
  @NonNull
  private final ArrowButton rootButton;

  @NonNull
  public final ArrowButton button;

  private ArrowButtonBinding(@NonNull ArrowButton rootButton, @NonNull ArrowButton button) {
    this.rootButton = rootButton;
    this.button = button;
  }

  @Override
  @NonNull
  public ArrowButton getRoot() {
    return rootButton;
  }

  @NonNull
  public static ArrowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arrow_button, parent, false);
    // With attachToParent set, parent must not be null, or addView throws; inflating with false
    // first still lets a given parent supply the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ArrowButton fails this cast with a ClassCastException; no lookup by id
    // is made.
    ArrowButton button = (ArrowButton) rootView;

    return new ArrowButtonBinding((ArrowButton) rootView, button);
  }
}

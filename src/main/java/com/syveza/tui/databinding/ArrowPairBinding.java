/*
 * Wraps the arrowPair layout, whose root view is itself an ArrowButton, so the binding's root and
 * its single button field are the same object. inflate creates the view detached and adds it to
 * parent only when asked, and bind casts the given view without any child lookup.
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

public final class ArrowPairBinding implements ViewBinding {
  @NonNull
  private final ArrowButton rootView;

  @NonNull
  public final ArrowButton button;

  private ArrowPairBinding(@NonNull ArrowButton rootView, @NonNull ArrowButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ArrowButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached in every case and added by addView below, while parent is
    // still passed so the inflater can build layout params from it.
    View root = inflater.inflate(R.layout.arrowPair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowPairBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the button; a root of any other type fails here
    // with ClassCastException.
    ArrowButton button = (ArrowButton) rootView;

    return new ArrowPairBinding((ArrowButton) rootView, button);
  }
}

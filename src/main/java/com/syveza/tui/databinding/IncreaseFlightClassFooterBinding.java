/*
 * Provides typed access to the increase_flight_class_footer layout: a FrameLayout root holding one
 * ArrowButton. inflate builds the layout detached, optionally adds it to a parent and passes it to
 * bind, which requires the button and fails with its resource name if it is absent.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

/**
 * View binding for increase_flight_class_footer: the footer button of the flight class list.
 */
public final class IncreaseFlightClassFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArrowButton button;

  private IncreaseFlightClassFooterBinding(@NonNull FrameLayout rootView, @NonNull ArrowButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncreaseFlightClassFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncreaseFlightClassFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.increase_flight_class_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncreaseFlightClassFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      // findChildViewById searches the root's subtree by id; a null result, not an exception,
      // marks the button as missing.
      ArrowButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new IncreaseFlightClassFooterBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a holder with an empty
    // button field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

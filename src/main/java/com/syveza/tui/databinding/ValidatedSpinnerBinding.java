/*
 * Wraps a validated_spinner layout whose root is itself a ValidatedSpinnerLayout, so rootView and
 * spinnerView point at the same object and bind needs no child lookup. inflate builds the view and
 * passes it to bind.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.ValidatedSpinnerLayout;

public final class ValidatedSpinnerBinding implements ViewBinding {
  @NonNull
  private final ValidatedSpinnerLayout rootView;

  @NonNull
  public final ValidatedSpinnerLayout spinnerView;

  private ValidatedSpinnerBinding(@NonNull ValidatedSpinnerLayout rootView,
      @NonNull ValidatedSpinnerLayout spinnerView) {
    this.rootView = rootView;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public ValidatedSpinnerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidatedSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidatedSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind always receives the spinner
    // root itself.
    View root = inflater.inflate(R.layout.validated_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidatedSpinnerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    ValidatedSpinnerLayout spinnerView = (ValidatedSpinnerLayout) rootView;

    return new ValidatedSpinnerBinding((ValidatedSpinnerLayout) rootView, spinnerView);
  }
}

/*
 * Wraps the validated_edit_text layout, whose root is itself a ValidatedEditTextLayout. bind
 * performs no lookups: it casts the root and stores it in both rootView and editLayout, so
 * getRoot() and the public field are the same object. inflate creates the view detached and adds
 * it to the parent only when attachToParent is true.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;

public final class ValidatedEditTextBinding implements ViewBinding {
  @NonNull
  private final ValidatedEditTextLayout rootView;

  @NonNull
  public final ValidatedEditTextLayout editLayout;

  private ValidatedEditTextBinding(@NonNull ValidatedEditTextLayout rootView,
      @NonNull ValidatedEditTextLayout editLayout) {
    this.rootView = rootView;
    this.editLayout = editLayout;
  }

  @Override
  @NonNull
  public ValidatedEditTextLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidatedEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidatedEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.validated_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidatedEditTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the editLayout reference; a root of any other type throws
    // ClassCastException here.
    ValidatedEditTextLayout editLayout = (ValidatedEditTextLayout) rootView;

    return new ValidatedEditTextBinding((ValidatedEditTextLayout) rootView, editLayout);
  }
}

/*
 * Inflates the birth_day_input layout, or wraps a view already inflated from it, and holds its one
 * required child, the birth date layout, next to the root FrameLayout. inflate and
 * inflateAndAttach both end in bind, which fails at once with the missing view's resource name
 * rather than returning a binding with a null field.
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

import com.syveza.tui.ui.payment.BirthDayValidatedEditTextLayout;

/**
 * View binding for birth_day_input: one birth date field.
 */
public final class BirthDayInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BirthDayValidatedEditTextLayout birthDayLayout;

  private BirthDayInputBinding(@NonNull FrameLayout rootView, @NonNull BirthDayValidatedEditTextLayout birthDayLayout) {
    this.rootView = rootView;
    this.birthDayLayout = birthDayLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthDayInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static BirthDayInputBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching so that its own root comes back rather than the
    // parent, and attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.birth_day_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthDayInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.birthDayLayout;
      BirthDayValidatedEditTextLayout birthDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDayLayout == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a FrameLayout throws here.
      return new BirthDayInputBinding((FrameLayout) rootView, birthDayLayout);
    }
    // id still holds the id being looked up when the search broke out, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

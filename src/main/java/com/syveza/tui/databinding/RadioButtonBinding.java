/*
 * Wraps the radio_button_item layout, a RelativeLayout holding one RadioButton found by the
 * option_radio_button id and exposed as optionRadioGroup. inflate inflates detached, optionally
 * adds the root to the parent, then calls bind, which throws if the button is not found.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

/**
 * The Class RadioButtonBinding.
 *
 * Data binding for radio button
 */
public final class RadioButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton optionRadioGroup;

  private RadioButtonBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton optionRadioGroup) {
    this.rootView = rootView;
    this.optionRadioGroup = optionRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only provides layout params; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.radio_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id at option_radio_button, so the thrown message names
    // that view.
    missingId: {
      id = R.id.option_radio_button;
      RadioButton optionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioGroup == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new RadioButtonBinding((RelativeLayout) rootView, optionRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

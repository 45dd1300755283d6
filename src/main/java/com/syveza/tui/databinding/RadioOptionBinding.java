/*
 * Holds references to the views of a radio_option layout, whose RelativeLayout root also serves as
 * the container field, plus its divider, label and radio button. inflate builds the view and
 * passes it to bind. bind finds the three children by ID in order and throws, naming the first
 * missing one, if any lookup fails.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class RadioOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatRadioButton radioButton;

  /**
   * rootView and container are the same object, taken from the same root in bind.
   */
  private RadioOptionBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull View divider, @NonNull TextView labelText,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.labelText = labelText;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind always receives the row root
    // itself.
    View root = inflater.inflate(R.layout.radio_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break reports exactly the view that was absent.
    missingId: {
      id = R.id.radio_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The container is the root itself, not a looked-up child, so it can never be missing; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new RadioOptionBinding((RelativeLayout) rootView, container, divider, labelText,
          radioButton);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

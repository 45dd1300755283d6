/*
 * Gives typed access to a LinearLayout that holds a radio button, a SingleDatePickerView and a
 * button container. inflate creates single_date_picker, optionally attaches it, and binds the new
 * root. bind resolves three children by ID and throws on the first one missing. The container
 * field is the root cast to LinearLayout rather than a looked-up child, so container and getRoot
 * refer to the same view.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.picker.SingleDatePickerView;

public final class SingleDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SingleDatePickerView datePicker;

  @NonNull
  public final LinearLayout buttonContainer;

  private SingleDatePickerBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton,
      @NonNull LinearLayout container, @NonNull SingleDatePickerView datePicker,
      @NonNull LinearLayout buttonContainer) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.container = container;
    this.datePicker = datePicker;
    this.buttonContainer = buttonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the new root; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.single_date_picker, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, which is what the code after the block
    // reports if a break happens.
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root itself becomes container with no null check; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.date_picker;
      SingleDatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      return new SingleDatePickerBinding((LinearLayout) rootView, radioButton, container,
          datePicker, buttonContainer);
    }
    // For example, if the date picker is absent, id is R.id.date_picker and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

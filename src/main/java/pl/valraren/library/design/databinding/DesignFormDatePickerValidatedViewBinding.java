/*
 * Gives typed access to the picker, error label and title of the validated date-picker layout.
 * Both inflate overloads create the layout and pass its root to bind, which finds each child by ID
 * and builds the holder. bind also works on a root inflated elsewhere. A missing child aborts with
 * an exception naming its ID, so every instance holds all three views.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;
import pl.valraren.library.design.form.input.FormDatePicker;

/**
 * Holds the views of design_form_date_picker_validated_view.
 */
public final class DesignFormDatePickerValidatedViewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormDatePicker formDatePicker;

  @NonNull
  public final TextView formInputErrorLabel;

  @NonNull
  public final TextView titleTextView;

  private DesignFormDatePickerValidatedViewBinding(@NonNull LinearLayout rootView, @NonNull FormDatePicker formDatePicker, @NonNull TextView formInputErrorLabel, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.formDatePicker = formDatePicker;
    this.formInputErrorLabel = formInputErrorLabel;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignFormDatePickerValidatedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignFormDatePickerValidatedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching separately keeps the returned root the
    // inflated view itself. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.design_form_date_picker_validated_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignFormDatePickerValidatedViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves the absent view's ID in it; e.g. with
    // title_text_view missing, the picker and error label are found, then the message names
    // title_text_view.
    missingId: {
      id = R.id.form_date_picker;
      FormDatePicker formDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (formDatePicker == null) {
        break missingId;
      }

      id = R.id.form_input_error_label;
      TextView formInputErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (formInputErrorLabel == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DesignFormDatePickerValidatedViewBinding((LinearLayout) rootView, formDatePicker, formInputErrorLabel, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

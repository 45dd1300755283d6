/*
 * Wraps the radio_form_2 layout, a LinearLayout root, in thirteen typed view fields: a title,
 * three radio buttons, two radio groups, two arrow buttons, two labels, a text view, an error view
 * and an inner linear layout. inflate builds a detached root and optionally adds it to the parent.
 * bind locates every field once beneath that root, and construction only proceeds when all
 * thirteen are present.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.form.error.FormErrorView;

public final class RadioForm2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ArrowButton arrowOne;

  @NonNull
  public final ArrowButton arrowTwo;

  @NonNull
  public final FormErrorView errorView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioGroup radioGroupOne;

  @NonNull
  public final RadioGroup radioGroupTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters follow the field order, not the lookup order in bind, so adding a view means
   * extending both lists and passing it in the matching position.
   */
  private RadioForm2Binding(@NonNull LinearLayout root, @NonNull ArrowButton arrowOne,
      @NonNull ArrowButton arrowTwo, @NonNull FormErrorView errorView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull LinearLayout mainLayout, @NonNull RadioButton radioOne,
      @NonNull RadioGroup radioGroupOne, @NonNull RadioGroup radioGroupTwo,
      @NonNull RadioButton radioThree, @NonNull RadioButton radioTwo, @NonNull TextView textView,
      @NonNull TextView titleView) {
    this.root = root;
    this.arrowOne = arrowOne;
    this.arrowTwo = arrowTwo;
    this.errorView = errorView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.mainLayout = mainLayout;
    this.radioOne = radioOne;
    this.radioGroupOne = radioGroupOne;
    this.radioGroupTwo = radioGroupTwo;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RadioForm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root and still applies parent's layout params;
    // the root is attached explicitly below.
    View root = inflater.inflate(R.layout.radio_form_2, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioForm2Binding bind(@NonNull View rootView) {
    int id;
    // Views are checked in a fixed order, starting with the title and ending with radioGroupTwo.
    // The first null ends the block with id still on that view. If radio_form_radio_two and
    // radio_form_error were both missing, the message names radio_form_radio_two and the error
    // view is never looked up.
    missingId: {
      id = R.id.radio_form_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.radio_form_radio_one;
      RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radio_form_arrow_one;
      ArrowButton arrowOne = ViewBindings.findChildViewById(rootView, id);
      if (arrowOne == null) {
        break missingId;
      }

      id = R.id.radio_form_radio_two;
      RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.radio_form_arrow_two;
      ArrowButton arrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (arrowTwo == null) {
        break missingId;
      }

      id = R.id.radio_form_label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.radio_form_label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.radio_form_radio_three;
      RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radio_form_error;
      FormErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.radio_form_group_one;
      RadioGroup radioGroupOne = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOne == null) {
        break missingId;
      }

      id = R.id.radio_form_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.radio_form_main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.radio_form_group_two;
      RadioGroup radioGroupTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTwo == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by this point; the root cast requires a LinearLayout
      // and throws ClassCastException for any other root type.
      return new RadioForm2Binding((LinearLayout) rootView, arrowOne, arrowTwo, errorView, labelOne,
          labelTwo, mainLayout, radioOne, radioGroupOne, radioGroupTwo, radioThree, radioTwo,
          textView, titleView);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a checkbox form layout whose root is a LinearLayout.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id and
 * throws NullPointerException naming the first id it cannot find. On success it calls the private
 * constructor, which only stores the references.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.ui.payment.NoScrollTextView;

import pl.valraren.library.design.form.error.FormErrorView;
import pl.valraren.library.design.form.input.FormCheckboxView;

public final class CheckboxFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final NoScrollTextView noScrollText;

  @NonNull
  public final FormCheckboxView checkbox;

  @NonNull
  public final FormErrorView errorView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView label;

  private CheckboxFormBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeContainer, @NonNull NoScrollTextView noScrollText,
      @NonNull FormCheckboxView checkbox, @NonNull FormErrorView errorView,
      @NonNull LinearLayout contentLayout, @NonNull TextView label) {
    this.rootView = rootView;
    this.relativeContainer = relativeContainer;
    this.noScrollText = noScrollText;
    this.checkbox = checkbox;
    this.errorView = errorView;
    this.contentLayout = contentLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Passing parent still lets its layout params be applied to the
    // root, and the addView below does the attaching. With attachToParent true and a null parent,
    // that call throws NullPointerException.
    View root = inflater.inflate(com.syveza.tui.R.layout.checkbox_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the missing view for
    // the error message below.
    missingId: {
      // The relativeContainer field is looked up under the id checkboxContainer.
      id = com.syveza.tui.R.id.checkboxContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.noScrollText;
      NoScrollTextView noScrollText = ViewBindings.findChildViewById(rootView, id);
      if (noScrollText == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.checkbox;
      FormCheckboxView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.errorView;
      FormErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // contentLayout is the root itself, so the same LinearLayout is stored twice, as rootView
      // and as contentLayout. A root of another type fails here with ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The label field is looked up under the id descriptionText.
      id = com.syveza.tui.R.id.descriptionText;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CheckboxFormBinding((LinearLayout) rootView, relativeContainer, noScrollText,
          checkbox, errorView, contentLayout, label);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

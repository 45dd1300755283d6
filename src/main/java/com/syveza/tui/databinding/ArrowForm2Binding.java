/*
 * Wraps three required views of the arrow_form_2 layout in typed fields. inflate adds the layout's
 * views straight into a caller's parent. bind then finds the two arrow buttons and the form view
 * beneath that parent once and keeps them. Any child that cannot be found aborts with an exception
 * naming its resource ID.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.FormView;

import pl.valraren.library.design.button.ArrowButton;

public final class ArrowForm2Binding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ArrowButton arrowButtonOne;

  @NonNull
  public final ArrowButton arrowButtonTwo;

  @NonNull
  public final FormView formView;

  private ArrowForm2Binding(@NonNull View root, @NonNull ArrowButton arrowButtonOne,
      @NonNull ArrowButton arrowButtonTwo, @NonNull FormView formView) {
    this.root = root;
    this.arrowButtonOne = arrowButtonOne;
    this.arrowButtonTwo = arrowButtonTwo;
    this.formView = formView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ArrowForm2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent fails here before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.arrow_form_2, parent);
    // Inflating with a parent attaches the views to it, so the parent itself becomes the binding's
    // root and getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ArrowForm2Binding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left early with id still set to that view's ID, which
    // the message below reports.
    missingId: {
      id = R.id.arrow_form_button_one;
      ArrowButton arrowButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (arrowButtonOne == null) {
        break missingId;
      }

      id = R.id.arrow_form_button_two;
      ArrowButton arrowButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (arrowButtonTwo == null) {
        break missingId;
      }

      id = R.id.arrow_form_form_view;
      FormView formView = ViewBindings.findChildViewById(rootView, id);
      if (formView == null) {
        break missingId;
      }

      return new ArrowForm2Binding(rootView, arrowButtonOne, arrowButtonTwo, formView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

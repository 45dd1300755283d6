/*
 * Holds typed references to a form layout's back and next arrow buttons, its title and its
 * FormView, inflated directly into a parent. inflate attaches the views to the required parent and
 * binds against that parent, which becomes rootView. bind finds each child by id and throws
 * NullPointerException naming the first one missing.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.ui.payment.FormView;

import pl.valraren.library.design.button.ArrowButton;

public final class TwoButtonFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ArrowButton backButton;

  @NonNull
  public final ArrowButton nextButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FormView formView;

  private TwoButtonFormBinding(@NonNull View rootView, @NonNull ArrowButton backButton,
      @NonNull ArrowButton nextButton, @NonNull TextView titleView,
      @NonNull FormView formView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.titleView = titleView;
    this.formView = formView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // A null parent is rejected up front with the message "parent".
      throw new NullPointerException("parent");
    }
    // The views go into parent and bind receives parent, so getRoot() returns the caller's
    // container and not a new view.
    inflater.inflate(com.syveza.tui.R.layout.two_button_form, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoButtonFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.syveza.tui.R.id.backButton;
      ArrowButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.nextButton;
      ArrowButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The titleView field is looked up under the id formTitle.
      id = com.syveza.tui.R.id.formTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.formView;
      FormView formView = ViewBindings.findChildViewById(rootView, id);
      if (formView == null) {
        break missingId;
      }

      return new TwoButtonFormBinding(rootView, backButton, nextButton, titleView, formView);
    }
    // Reached only through a break; id then holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

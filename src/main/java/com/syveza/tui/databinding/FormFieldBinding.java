/*
 * Wraps a form field view tree in final typed fields: a ConstraintLayout holding an error view, a
 * text input, a content layout, title and subtitle texts and an image action button. inflate
 * creates the form_field layout and, if asked, attaches it to the parent; bind then finds each
 * child by ID. It throws with the resource name of the first child it cannot find. The root is
 * cast to ConstraintLayout, and that same object serves as both the root and innerLayout.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import pl.valraren.library.design.form.error.FormErrorView;
import pl.valraren.library.design.form.input.FormTextView;

public final class FormFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormErrorView errorView;

  @NonNull
  public final FormTextView textInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageButton actionButton;

  private FormFieldBinding(@NonNull ConstraintLayout rootView, @NonNull FormErrorView errorView,
      @NonNull FormTextView textInput, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleView, @NonNull ConstraintLayout innerLayout,
      @NonNull TextView subtitleView, @NonNull ImageButton actionButton) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.textInput = textInput;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.innerLayout = innerLayout;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which is what bind needs;
    // parent, if present, only supplies layout params.
    View root = inflater.inflate(R.layout.form_field, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the view that was not found;
    // lookups run in the order error view, text input, content layout, title, subtitle, action
    // button.
    missingId: {
      id = R.id.error_view;
      FormErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.text_input;
      FormTextView textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.form_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // innerLayout is the root view itself rather than a child lookup, so it has no ID check and
      // can never be the reported missing view; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.form_action_button;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new FormFieldBinding((ConstraintLayout) rootView, errorView, textInput, contentLayout,
          titleView, innerLayout, subtitleView, actionButton);
    }
    // For example, with every child present except the subtitle, id is R.id.subtitle_view and the
    // exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

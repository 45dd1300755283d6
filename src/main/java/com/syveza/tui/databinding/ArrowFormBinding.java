/*
 * Wraps the arrow_form layout in a ViewBinding that gives typed access to its LinearLayout root,
 * four TextViews, an ArrowButton and a DynamicFormWidget. Both inflate overloads inflate the
 * layout detached, add it to the parent afterwards only on request, and hand the new root to bind.
 * bind looks up each child by id and builds the binding. A missing child makes bind throw a
 * NullPointerException naming that id's resource, so the layout and this class must keep the same
 * six ids.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.form.DynamicFormWidget;

public final class ArrowFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ArrowButton arrowButton;

  @NonNull
  public final DynamicFormWidget formWidget;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView footerView;

  /**
   * Private so instances come only from bind, which has already checked that every view was found.
   */
  private ArrowFormBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull ArrowButton arrowButton,
      @NonNull DynamicFormWidget formWidget, @NonNull TextView valueView,
      @NonNull TextView footerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.arrowButton = arrowButton;
    this.formWidget = formWidget;
    this.valueView = valueView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root that gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, so bind gets the LinearLayout; the addView below does the attaching, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.arrow_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order title, subtitle, button, widget, value, footer, so when several
    // views are absent only the first of them is reported.
    missingId: {
      id = R.id.arrow_form_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.arrow_form_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.arrow_form_button;
      ArrowButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.arrow_form_widget;
      DynamicFormWidget formWidget = ViewBindings.findChildViewById(rootView, id);
      if (formWidget == null) {
        break missingId;
      }

      id = R.id.arrow_form_value;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.arrow_form_footer;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ArrowFormBinding((LinearLayout) rootView, titleView, subtitleView, arrowButton,
          formWidget, valueView, footerView);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

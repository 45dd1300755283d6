/*
 * Holds typed references to an arrow button and a text view that sit inside a caller-supplied
 * parent. inflate attaches the layout's views straight into that parent, and bind then looks the
 * two children up by id beneath it, failing with the first id that cannot be found.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public final class ArrowButtonTextBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate this is the caller's parent itself, not a view created
   * from the layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ArrowButton arrowButton;

  @NonNull
  public final TextView textView;

  private ArrowButtonTextBinding(@NonNull View root, @NonNull ArrowButton arrowButton,
      @NonNull TextView textView) {
    this.root = root;
    this.arrowButton = arrowButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ArrowButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout is attached into it and it then
    // becomes the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: with a non-null parent this inflate overload adds the views to
    // parent and returns parent.
    inflater.inflate(R.layout.arrow_button_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ArrowButtonTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the failing id.
    // For example, if arrow_button is found but arrow_text is not, id is R.id.arrow_text when
    // control reaches the error path.
    missingId: {
      id = R.id.arrow_button;
      ArrowButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.arrow_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ArrowButtonTextBinding(rootView, arrowButton, textView);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

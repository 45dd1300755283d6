/*
 * Binds the arrowText layout into an existing parent and exposes an ArrowButton and a caption
 * TextView. inflate places the layout's views inside the parent and binds the parent, so getRoot
 * returns the caller's ViewGroup rather than a new view. bind resolves actionButton and then
 * caption, failing on the first id that is absent.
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

public final class ArrowTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ArrowButton actionButton;

  @NonNull
  public final TextView caption;

  private ArrowTextBinding(@NonNull View rootView, @NonNull ArrowButton actionButton,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.caption = caption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation always attaches to parent, which then serves as the root, so null is refused
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.arrowText, parent);
    return bind(parent);
  }

  @NonNull
  public static ArrowTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.actionButton;
      ArrowButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new ArrowTextBinding(rootView, actionButton, caption);
    }
    // If actionButton is missing, id still holds R.id.actionButton here, so the error names that
    // view and caption is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

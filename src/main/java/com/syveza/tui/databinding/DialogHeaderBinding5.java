/*
 * Wraps a dialog header layout whose root is a LinearLayout holding a DialogHeader, a title text
 * and two arrow buttons. Unlike the bindings that attach into a parent, inflate creates a fresh
 * root, adds it to a parent only when asked, and then binds that new root. bind requires rootView
 * to be a LinearLayout and all four ids to be present beneath it.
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
import pl.valraren.library.design.dialog.DialogHeader;

public final class DialogHeaderBinding5 implements ViewBinding {
  /**
   * Narrowed to LinearLayout so that getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DialogHeader dialogHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ArrowButton primaryButton;

  @NonNull
  public final ArrowButton secondaryButton;

  private DialogHeaderBinding5(@NonNull LinearLayout root, @NonNull DialogHeader dialogHeader,
      @NonNull TextView titleText, @NonNull ArrowButton primaryButton,
      @NonNull ArrowButton secondaryButton) {
    this.root = root;
    this.dialogHeader = dialogHeader;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogHeaderBinding5 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root. attachToRoot stays
    // false, so the view is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderBinding5 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup exits this block with id holding the failing id. For example, a missing
    // primary_button leaves id = R.id.primary_button and skips the secondary_button lookup.
    missingId: {
      id = R.id.dialog_header;
      DialogHeader dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      ArrowButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      ArrowButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout. Any other view type fails here with
      // ClassCastException, even after all four children were found.
      return new DialogHeaderBinding5((LinearLayout) rootView, dialogHeader, titleText,
          primaryButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

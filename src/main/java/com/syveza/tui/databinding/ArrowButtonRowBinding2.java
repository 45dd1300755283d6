/*
 * Holds typed references to the views of an inflated arrow_button_row layout: a LinearLayout root
 * and six required children. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by ID in a fixed order and either returns a filled binding or throws
 * with the first missing ID. Callers then reach the views through the public final fields and
 * getRoot.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public final class ArrowButtonRowBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowButton arrowButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ArrowButtonRowBinding2(@NonNull LinearLayout rootView, @NonNull ArrowButton arrowButton,
      @NonNull TextView dateText, @NonNull TextView durationText, @NonNull ImageView iconImage,
      @NonNull TextView infoText, @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.dateText = dateText;
    this.durationText = durationText;
    this.iconImage = iconImage;
    this.infoText = infoText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ArrowButtonRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowButtonRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand afterwards, so the inflater
    // always returns the row root itself and bind receives that view whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.arrow_button_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowButtonRowBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id holding the
    // absent view's ID, and the code after the block reports exactly that view.
    missingId: {
      id = R.id.arrow_button;
      ArrowButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with
      // ClassCastException rather than with the missing-ID message.
      return new ArrowButtonRowBinding2((LinearLayout) rootView, arrowButton, dateText,
          durationText, iconImage, infoText, closeButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

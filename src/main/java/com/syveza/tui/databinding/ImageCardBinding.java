/*
 * Holds typed references to an image card layout with a LinearLayout root: a label, an arrow
 * button, a square image and a subtitle. inflate creates the tree without attaching and passes it
 * to bind. bind finds each child by id and throws NullPointerException naming the first one
 * missing.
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

import pl.valraren.app.components.common.views.SquareImageView;
import pl.valraren.library.design.button.ArrowButton;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ArrowButton actionButton;

  @NonNull
  public final SquareImageView imageView;

  @NonNull
  public final TextView subtitleView;

  private ImageCardBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull ArrowButton actionButton, @NonNull SquareImageView imageView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.label = label;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached, and no container layout params are applied to
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView before bind runs. A null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(com.syveza.tui.R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the ids: label is cardLabel, actionButton is cardActionButton,
      // imageView is cardImage and subtitleView is descriptionText.
      id = com.syveza.tui.R.id.cardLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.cardActionButton;
      ArrowButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.cardImage;
      SquareImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.descriptionText;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ImageCardBinding((LinearLayout) rootView, label, actionButton, imageView, subtitleView);
    }
    // Reached only through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

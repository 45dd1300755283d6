/*
 * Wraps the upsell layout: a ConstraintLayout root with six required children. They are an arrow
 * button, a discount price view, title and price texts, a square image and a selection button.
 * inflate creates the tree without attaching and passes its root to bind. bind resolves each child
 * by id in order. It either returns a binding holding them all or throws a NullPointerException
 * naming the first missing id.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.app.components.common.upsells.UpsellSelectionButton;
import pl.valraren.app.components.common.views.SquareImageView;
import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.price.DiscountPriceView;

public final class UpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ArrowButton arrowButton;

  @NonNull
  public final DiscountPriceView discountPriceView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SquareImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final UpsellSelectionButton upsellButton;

  private UpsellBinding(@NonNull ConstraintLayout rootLayout, @NonNull ArrowButton arrowButton,
      @NonNull DiscountPriceView discountPriceView, @NonNull TextView titleText,
      @NonNull SquareImageView imageView, @NonNull TextView priceText,
      @NonNull UpsellSelectionButton upsellButton) {
    this.rootLayout = rootLayout;
    this.arrowButton = arrowButton;
    this.discountPriceView = discountPriceView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.upsellButton = upsellButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root rather than the
    // parent, which is what bind needs. Attaching happens afterwards by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed. For example, if image_view is absent, the
    // first three lookups succeed, id ends as R.id.image_view, and the exception below names that
    // resource.
    missingId: {
      id = R.id.arrow_button;
      ArrowButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.discount_price_view;
      DiscountPriceView discountPriceView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image_view;
      SquareImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.upsell_button;
      UpsellSelectionButton upsellButton = ViewBindings.findChildViewById(rootView, id);
      if (upsellButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws even when all six children
      // were found.
      return new UpsellBinding((ConstraintLayout) rootView, arrowButton, discountPriceView,
          titleText, imageView, priceText, upsellButton);
    }
    // Only the first missing view is reported, since the block exits at the first null lookup.
    // getResourceName gives its readable full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

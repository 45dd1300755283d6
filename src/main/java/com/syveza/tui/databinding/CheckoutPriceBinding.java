/*
 * Gives typed access to the checkout_price layout: a LinearLayout root holding an arrow button and
 * a price view. Both inflate overloads inflate the layout without attaching it and pass the new
 * view to bind. bind looks up each required child and either builds the binding or throws, naming
 * the missing view.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.general.CheckoutArrowButton;

import pl.valraren.library.design.price.PriceView;

public final class CheckoutPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckoutArrowButton arrowButton;

  @NonNull
  public final PriceView priceView;

  private CheckoutPriceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckoutArrowButton arrowButton, @NonNull PriceView priceView) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params and
    // attaching happens explicitly below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.checkout_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out leaves id naming the
    // first missing view. findChildViewById searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.checkout_arrow_button;
      CheckoutArrowButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.price_view;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new CheckoutPriceBinding((LinearLayout) rootView, arrowButton, priceView);
    }
    // getResourceName returns a package:type/entry string, so a missing price view is reported
    // with a name ending in id/price_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

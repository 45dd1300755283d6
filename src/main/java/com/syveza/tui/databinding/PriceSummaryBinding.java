/*
 * Holds typed references to two price views and a title from a layout inflated directly into a
 * parent. inflate attaches the views to the non-null parent and binds against the parent itself,
 * which then serves as rootView. bind throws NullPointerException naming the first required id it
 * cannot find.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.price.PriceView;

public final class PriceSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PriceView firstPrice;

  @NonNull
  public final PriceView secondPrice;

  @NonNull
  public final TextView titleView;

  private PriceSummaryBinding(@NonNull View rootView, @NonNull PriceView firstPrice,
      @NonNull PriceView secondPrice, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.firstPrice = firstPrice;
    this.secondPrice = secondPrice;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // A missing parent fails here with the message "parent", before inflation.
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.syveza.tui.R.layout.price_summary, parent);
    // bind receives parent because the two-argument inflate attaches the views into it.
    return bind(parent);
  }

  @NonNull
  public static PriceSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.syveza.tui.R.id.firstPrice;
      PriceView firstPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstPrice == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.secondPrice;
      PriceView secondPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondPrice == null) {
        break missingId;
      }

      // The titleView field is looked up under the id priceTitle.
      id = com.syveza.tui.R.id.priceTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new PriceSummaryBinding(rootView, firstPrice, secondPrice, titleView);
    }
    // Reached only through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

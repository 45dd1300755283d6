/*
 * Wraps the price_row layout, a LinearLayout root holding a title TextView and a PriceView.
 * inflate always inflates detached and adds the root to the parent itself when asked. It then
 * hands the root to bind, which looks up both children by id and throws if either is absent.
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

import pl.valraren.library.design.price.PriceView;

/**
 * The Class PriceRowBinding.
 *
 * Data binding for price row layout
 */
public final class PriceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final PriceView price;

  private PriceRowBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull PriceView price) {
    this.rootView = rootView;
    this.title = title;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params without adding the
    // view; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceRowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out while id still holds the id that failed;
    // for example, a missing price view leaves id at price_row_price for the message.
    missingId: {
      id = R.id.price_row_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.price_row_price;
      PriceView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new PriceRowBinding((LinearLayout) rootView, title, price);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

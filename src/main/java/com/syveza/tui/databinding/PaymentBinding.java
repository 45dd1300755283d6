/*
 * Gives typed access to the payment layout: a LinearLayout root holding a pay button, a price
 * label, a PriceView, a note and a divider. inflate builds the layout, optionally adds it to a
 * parent, and hands its root to bind. bind looks up the five views by id in a fixed order and
 * stops at the first one that is missing.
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
import com.syveza.tui.ui.payment.PayButton;

import pl.valraren.library.design.price.PriceView;

public final class PaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final PayButton payButton;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final View dividerView;

  private PaymentBinding(@NonNull LinearLayout rootLayout, @NonNull PayButton payButton,
      @NonNull TextView priceLabel, @NonNull PriceView priceView, @NonNull TextView noteView,
      @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.payButton = payButton;
    this.priceLabel = priceLabel;
    this.priceView = priceView;
    this.noteView = noteView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself; attaching
    // is done by hand below so that bind still receives that root.
    View root = inflater.inflate(R.layout.payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id always holds the id of the view just searched for, so a
    // missing view breaks out with its id ready for the message.
    missingId: {
      id = R.id.pay_button;
      PayButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_view;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.note_view;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // The divider is looked up as a plain View, so any view type with this id is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the payment layout must have a LinearLayout as its
      // root element.
      return new PaymentBinding((LinearLayout) rootView, payButton, priceLabel, priceView, noteView,
          dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

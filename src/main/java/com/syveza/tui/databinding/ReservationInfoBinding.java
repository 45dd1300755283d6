/*
 * Gives typed access to the views of the reservation_info layout, which is inflated into a
 * caller's parent rather than given a root of its own. The binding holds five TextViews, two
 * LinearLayouts and an ImageView, all found beneath that parent. inflate attaches the layout to
 * the parent and binds against the parent, so getRoot returns the parent passed in. bind checks
 * the eight ids in a fixed order and throws a NullPointerException naming the resource of the
 * first one it cannot find.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class ReservationInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView currencyView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final ImageView iconView;

  private ReservationInfoBinding(@NonNull View rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull LinearLayout detailsLayout,
      @NonNull TextView amountView, @NonNull TextView currencyView,
      @NonNull LinearLayout priceLayout, @NonNull TextView noteView, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailsLayout = detailsLayout;
    this.amountView = amountView;
    this.currencyView = currencyView;
    this.priceLayout = priceLayout;
    this.noteView = noteView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails with the parameter name before the inflater is
    // touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching overload makes the layout's views children of parent, which is why bind is
    // then called on parent.
    inflater.inflate(R.layout.reservation_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ReservationInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order is title, subtitle, details, amount, currency, price, note, icon; if both the
    // currency and note views are missing, only the currency id is reported because its check
    // comes first.
    missingId: {
      id = R.id.reservation_info_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.reservation_info_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.reservation_info_details;
      // findChildViewById is generic, so the declared variable type acts as the cast; a view with
      // this id but another type would throw ClassCastException here.
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.reservation_info_amount;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.reservation_info_currency;
      TextView currencyView = ViewBindings.findChildViewById(rootView, id);
      if (currencyView == null) {
        break missingId;
      }

      id = R.id.reservation_info_price;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.reservation_info_note;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.reservation_info_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // rootView is stored as it came in: the parent from inflate, or whatever view was passed to
      // bind directly.
      return new ReservationInfoBinding(rootView, titleView, subtitleView, detailsLayout,
          amountView, currencyView, priceLayout, noteView, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

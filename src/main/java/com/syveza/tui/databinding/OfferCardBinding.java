/*
 * Maps the offer_card layout onto a holder with a CardView root and nine required child views,
 * among them a nested options list, price widgets and an upsell selection button. inflate creates
 * the card detached, optionally attaches it and calls bind, which checks every child in a fixed
 * order and only then casts the root. A holder is constructed only when all nine lookups succeed;
 * the first failure throws with that view's resource name.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.app.components.common.upsells.UpsellSelectionButton;
import pl.valraren.library.design.price.PriceView;

/**
 * View binding for offer_card: one upsell variant card with header, options, price and selection button.
 */
public final class OfferCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ribbon;

  @NonNull
  public final TextView innerTitle;

  @NonNull
  public final TextView innerDescription;

  @NonNull
  public final ImageView innerSelectedIcon;

  /**
   * The options list is a child RecyclerView inside the card; no adapter or layout manager is set
   * on it here.
   */
  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView priceInfoLabel;

  @NonNull
  public final ImageView priceInfoTooltip;

  @NonNull
  public final UpsellSelectionButton upsellSelectionButton;

  /**
   * Stores the looked-up views as given; callers reach them through the public final fields, which
   * do not change after construction.
   */
  private OfferCardBinding(@NonNull CardView rootView, @NonNull TextView ribbon, @NonNull TextView innerTitle, @NonNull TextView innerDescription, @NonNull ImageView innerSelectedIcon, @NonNull RecyclerView optionsRecyclerView, @NonNull PriceView priceView, @NonNull TextView priceInfoLabel, @NonNull ImageView priceInfoTooltip, @NonNull UpsellSelectionButton upsellSelectionButton) {
    this.rootView = rootView;
    this.ribbon = ribbon;
    this.innerTitle = innerTitle;
    this.innerDescription = innerDescription;
    this.innerSelectedIcon = innerSelectedIcon;
    this.optionsRecyclerView = optionsRecyclerView;
    this.priceView = priceView;
    this.priceInfoLabel = priceInfoLabel;
    this.priceInfoTooltip = priceInfoTooltip;
    this.upsellSelectionButton = upsellSelectionButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the card is added below when attachToParent is
    // true, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.offer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if ribbon and priceView are both
      // missing, the message names ribbon because the block breaks at the first null.
      id = R.id.ribbon;
      TextView ribbon = ViewBindings.findChildViewById(rootView, id);
      if (ribbon == null) {
        break missingId;
      }

      id = R.id.innerTitle;
      TextView innerTitle = ViewBindings.findChildViewById(rootView, id);
      if (innerTitle == null) {
        break missingId;
      }

      id = R.id.innerDescription;
      TextView innerDescription = ViewBindings.findChildViewById(rootView, id);
      if (innerDescription == null) {
        break missingId;
      }

      id = R.id.innerSelectedIcon;
      ImageView innerSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (innerSelectedIcon == null) {
        break missingId;
      }

      id = R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.priceView;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.priceInfoLabel;
      TextView priceInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoLabel == null) {
        break missingId;
      }

      id = R.id.priceInfoTooltip;
      ImageView priceInfoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoTooltip == null) {
        break missingId;
      }

      id = R.id.upsellSelectionButton;
      // The view with this id must really be an UpsellSelectionButton; findChildViewById returns a
      // generically typed result, so a different view type would surface as a ClassCastException
      // at this assignment.
      UpsellSelectionButton upsellSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionButton == null) {
        break missingId;
      }

      return new OfferCardBinding((CardView) rootView, ribbon, innerTitle, innerDescription, innerSelectedIcon, optionsRecyclerView, priceView, priceInfoLabel, priceInfoTooltip, upsellSelectionButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the item details screen, a ConstraintLayout containing titles, a list,
 * an arrow button, price, progress, radio, ribbon and footer views. Unlike the merge-style
 * bindings, inflate creates a new root and can optionally add it to a parent. bind looks up
 * fifteen child views in a fixed order, reports the first missing one by resource name, and casts
 * the root to ConstraintLayout.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.decoration.RibbonView;
import pl.valraren.library.design.price.PriceView;
import pl.valraren.library.design.progress.ProgressView;

public final class ItemDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to it, so getRoot can return the
   * concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ArrowButton arrowButton;

  /**
   * Barriers are constraint helpers rather than drawn views. They are still required by bind and
   * must exist in the layout.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RibbonView ribbonView;

  @NonNull
  public final TextView footerText;

  private ItemDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView subtitleText,
      @NonNull RecyclerView itemList, @NonNull ArrowButton arrowButton, @NonNull Barrier topBarrier,
      @NonNull TextView priceLabel, @NonNull ImageView badgeImage, @NonNull Barrier bottomBarrier,
      @NonNull PriceView priceView, @NonNull ProgressView progressView,
      @NonNull RadioButton radioButton, @NonNull RibbonView ribbonView, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.arrowButton = arrowButton;
    this.topBarrier = topBarrier;
    this.priceLabel = priceLabel;
    this.badgeImage = badgeImage;
    this.bottomBarrier = bottomBarrier;
    this.priceView = priceView;
    this.progressView = progressView;
    this.radioButton = radioButton;
    this.ribbonView = ribbonView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach produces a detached root. Layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the new root rather than the
    // parent. The parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.itemDetails, parent, false);
    // Attaching is done by hand after inflation. The caller must pass a non-null parent whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that any break leaves the failing id for the message below.
    // The fifteen lookups run top to bottom, and the first null ends the search.
    missingId: {
      id = R.id.itemDetailsContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.itemDetailsTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.itemDetailsIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.itemDetailsSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.itemDetailsList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.itemDetailsArrowButton;
      ArrowButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.itemDetailsTopBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.itemDetailsPriceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.itemDetailsBadge;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.itemDetailsBottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.itemDetailsPrice;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // This id is not prefixed like the others and is also looked up by other bindings in this
      // package. Here it resolves to the first descendant of this root that carries it.
      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.itemDetailsRadioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.itemDetailsRibbon;
      RibbonView ribbonView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonView == null) {
        break missingId;
      }

      id = R.id.itemDetailsFooter;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException after all lookups succeed.
      return new ItemDetailsBinding((ConstraintLayout) rootView, contentLayout, titleText,
          iconImage, subtitleText, itemList, arrowButton, topBarrier, priceLabel, badgeImage,
          bottomBarrier, priceView, progressView, radioButton, ribbonView, footerText);
    }
    // The conversion to a resource name runs only on the failure path, so successful binds never
    // touch Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds view_payment_offer_details, whose views are added under a ViewGroup that the caller
 * supplies. inflate adds the layout to that parent and then runs bind on the same parent, so
 * getRoot hands back the caller's own view. bind walks twenty-nine ids in a fixed order: the price
 * container and info buttons, then the charter, hotel and trip detail views, then the footer,
 * timer and PDF button. It either builds the binding from all of them or throws on the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syveza.tui.R;
import com.syveza.tui.ui.RatingBarView;
import com.syveza.tui.ui.charter.CharterHeaderView;
import com.syveza.tui.ui.flipclockview.FlipClockView;
import com.syveza.tui.ui.reservationdetails.ExpandableFrameLayout;
import pl.valraren.feature.marketingbanner.MarketingBannersView;

/**
 * Binding of view_payment_offer_details: its views are inflated straight into the given parent, so the parent is
 * the root.
 */
public final class ViewPaymentOfferDetailsBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because it is whatever view was passed to inflate or
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final ImageButton departureInfoButton;

  @NonNull
  public final ImageButton returnInfoButton;

  @NonNull
  public final ExpandableFrameLayout expandableFrame;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout charterHeader;

  @NonNull
  public final CharterHeaderView charterPriceIncluded;

  @NonNull
  public final TextView charterDeparture;

  @NonNull
  public final TextView charterReturn;

  /**
   * Declared as plain View, so bind accepts any view type under the breadcrumbDivider id.
   */
  @NonNull
  public final View breadcrumbDivider;

  @NonNull
  public final TextView hotel;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final TextView place;

  @NonNull
  public final RatingBarView ratingBar;

  @NonNull
  public final TextView participants;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView meal;

  @NonNull
  public final TextView room;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final MarketingBannersView marketingBanners;

  @NonNull
  public final LinearLayout timerContainer;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final FlipClockView flipClockView;

  @NonNull
  public final ImageButton downloadPdf;

  /**
   * The constructor only stores references and does no checks. Since it is private, every instance
   * comes from bind after all twenty-nine lookups have succeeded.
   */
  private ViewPaymentOfferDetailsBinding(@NonNull View rootView, @NonNull LinearLayout priceContainer, @NonNull ImageButton departureInfoButton, @NonNull ImageButton returnInfoButton, @NonNull ExpandableFrameLayout expandableFrame, @NonNull ImageView logoImage, @NonNull LinearLayout charterHeader, @NonNull CharterHeaderView charterPriceIncluded, @NonNull TextView charterDeparture, @NonNull TextView charterReturn, @NonNull View breadcrumbDivider, @NonNull TextView hotel, @NonNull LinearLayout bannerContainer, @NonNull TextView departureText, @NonNull TextView place, @NonNull RatingBarView ratingBar, @NonNull TextView participants, @NonNull TextView startDate, @NonNull TextView meal, @NonNull TextView room, @NonNull TextView dateText, @NonNull LinearLayout detailsContainer, @NonNull TextView secondaryText, @NonNull LinearLayout footerContainer, @NonNull TextView footerText, @NonNull MarketingBannersView marketingBanners, @NonNull LinearLayout timerContainer, @NonNull TextView valueText, @NonNull FlipClockView flipClockView, @NonNull ImageButton downloadPdf) {
    this.rootView = rootView;
    this.priceContainer = priceContainer;
    this.departureInfoButton = departureInfoButton;
    this.returnInfoButton = returnInfoButton;
    this.expandableFrame = expandableFrame;
    this.logoImage = logoImage;
    this.charterHeader = charterHeader;
    this.charterPriceIncluded = charterPriceIncluded;
    this.charterDeparture = charterDeparture;
    this.charterReturn = charterReturn;
    this.breadcrumbDivider = breadcrumbDivider;
    this.hotel = hotel;
    this.bannerContainer = bannerContainer;
    this.departureText = departureText;
    this.place = place;
    this.ratingBar = ratingBar;
    this.participants = participants;
    this.startDate = startDate;
    this.meal = meal;
    this.room = room;
    this.dateText = dateText;
    this.detailsContainer = detailsContainer;
    this.secondaryText = secondaryText;
    this.footerContainer = footerContainer;
    this.footerText = footerText;
    this.marketingBanners = marketingBanners;
    this.timerContainer = timerContainer;
    this.valueText = valueText;
    this.flipClockView = flipClockView;
    this.downloadPdf = downloadPdf;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or the view given to bind, not a view defined by this
    // layout.
    return rootView;
  }

  @NonNull
  public static ViewPaymentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This explicit check enforces the @NonNull contract at run time: a null parent fails here
    // with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the layout's views to parent, and its
    // return value is not used. Calling this twice on one parent adds the layout's views twice.
    inflater.inflate(R.layout.view_payment_offer_details, parent);
    // bind runs on the parent itself, which is why the parent becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static ViewPaymentOfferDetailsBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so the code after the labelled block can
    // report which one failed.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If several views are
      // missing, only the earliest one in this sequence is reported.
      id = R.id.priceContainer;
      // findChildViewById searches below rootView, so on a parent it sees the inflated views
      // together with any children the parent already had.
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.departureInfoButton;
      ImageButton departureInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (departureInfoButton == null) {
        break missingId;
      }

      id = R.id.returnInfoButton;
      ImageButton returnInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (returnInfoButton == null) {
        break missingId;
      }

      id = R.id.expandableFrame;
      ExpandableFrameLayout expandableFrame = ViewBindings.findChildViewById(rootView, id);
      if (expandableFrame == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.charterHeader;
      LinearLayout charterHeader = ViewBindings.findChildViewById(rootView, id);
      if (charterHeader == null) {
        break missingId;
      }

      id = R.id.charterPriceIncluded;
      CharterHeaderView charterPriceIncluded = ViewBindings.findChildViewById(rootView, id);
      if (charterPriceIncluded == null) {
        break missingId;
      }

      id = R.id.charterDeparture;
      TextView charterDeparture = ViewBindings.findChildViewById(rootView, id);
      if (charterDeparture == null) {
        break missingId;
      }

      id = R.id.charterReturn;
      TextView charterReturn = ViewBindings.findChildViewById(rootView, id);
      if (charterReturn == null) {
        break missingId;
      }

      id = R.id.breadcrumbDivider;
      View breadcrumbDivider = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbDivider == null) {
        break missingId;
      }

      id = R.id.hotel;
      TextView hotel = ViewBindings.findChildViewById(rootView, id);
      if (hotel == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.departureText;
      TextView departureText = ViewBindings.findChildViewById(rootView, id);
      if (departureText == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // Custom views such as RatingBarView, ExpandableFrameLayout and FlipClockView are checked by
      // the assignment cast. A different view class under the same id fails here with
      // ClassCastException rather than reaching the constructor.
      RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.participants;
      TextView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.meal;
      TextView meal = ViewBindings.findChildViewById(rootView, id);
      if (meal == null) {
        break missingId;
      }

      id = R.id.room;
      TextView room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.marketingBanners;
      MarketingBannersView marketingBanners = ViewBindings.findChildViewById(rootView, id);
      if (marketingBanners == null) {
        break missingId;
      }

      id = R.id.timerContainer;
      LinearLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.flipClockView;
      FlipClockView flipClockView = ViewBindings.findChildViewById(rootView, id);
      if (flipClockView == null) {
        break missingId;
      }

      id = R.id.downloadPdf;
      ImageButton downloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf == null) {
        break missingId;
      }

      // The root and twenty-nine views are passed by position. Many share the type TextView or
      // LinearLayout, so a swapped pair would compile and bind the wrong views.
      return new ViewPaymentOfferDetailsBinding(rootView, priceContainer, departureInfoButton, returnInfoButton, expandableFrame, logoImage, charterHeader, charterPriceIncluded, charterDeparture, charterReturn, breadcrumbDivider, hotel, bannerContainer, departureText, place, ratingBar, participants, startDate, meal, room, dateText, detailsContainer, secondaryText, footerContainer, footerText, marketingBanners, timerContainer, valueText, flipClockView, downloadPdf);
    }
    // Reached only through a break. The message names the failed view, for example one ending in
    // id/downloadPdf if the layout lacks the PDF button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects thirty-one typed child views of the reservation_details_2 layout into one object, so
 * callers use public final fields instead of repeated id lookups. inflate attaches the layout's
 * children to a required parent and then runs bind on that parent. bind looks up each child by id
 * in a fixed order, stops at the first one missing and throws a NullPointerException naming it,
 * and otherwise passes every view to the private constructor. The root that getRoot returns is
 * whatever view bind received, so after inflate it is the parent, not a view from the layout.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import pl.valraren.library.design.decoration.RibbonView;

/**
 * Holds every required child of the reservation details layout; bind fails unless all thirty-one
 * views are present.
 */
public final class ReservationDetails2Binding implements ViewBinding {
  /**
   * Not looked up by id: it is the exact view passed to bind, which after inflate is the caller's
   * parent and may hold views beyond this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Field order is declaration order only; it matches neither the lookup order in bind nor
   * anything in the layout, and the constructor assigns the fields in this same order.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RibbonView ribbon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final CharterHeaderView charterHeader;

  @NonNull
  public final MarketingBannersView marketingBanners;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView extraLabelText;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FlipClockView flipClock;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ExpandableFrameLayout expandableFrame;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LinearLayout expandableContainer;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final RatingBarView ratingBar;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView valueText;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is set once
   * to a real view; the constructor itself checks nothing and touches no view.
   */
  private ReservationDetails2Binding(@NonNull View rootView, @NonNull Button actionButton,
      @NonNull RibbonView ribbon, @NonNull ImageView logoImage, @NonNull TextView primaryText,
      @NonNull TextView labelText, @NonNull TextView dateText, @NonNull LinearLayout headerContainer,
      @NonNull CharterHeaderView charterHeader, @NonNull MarketingBannersView marketingBanners,
      @NonNull LinearLayout extraContainer, @NonNull LinearLayout priceContainer,
      @NonNull View divider, @NonNull TextView noteText, @NonNull LinearLayout detailsContainer,
      @NonNull ImageButton expandButton, @NonNull TextView offerText, @NonNull TextView titleText,
      @NonNull TextView extraText, @NonNull TextView extraLabelText,
      @NonNull LinearLayout footerContainer, @NonNull ImageButton closeButton,
      @NonNull FlipClockView flipClock, @NonNull TextView secondaryText,
      @NonNull TextView footerText, @NonNull ExpandableFrameLayout expandableFrame,
      @NonNull LinearLayout bannerContainer, @NonNull LinearLayout expandableContainer,
      @NonNull TextView departureText, @NonNull RatingBarView ratingBar,
      @NonNull TextView durationText, @NonNull TextView valueText) {
    // Each assignment copies a reference; the views stay owned by their hierarchy, and the binding
    // adds no listeners or state to them.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.ribbon = ribbon;
    this.logoImage = logoImage;
    this.primaryText = primaryText;
    this.labelText = labelText;
    this.dateText = dateText;
    this.headerContainer = headerContainer;
    this.charterHeader = charterHeader;
    this.marketingBanners = marketingBanners;
    this.extraContainer = extraContainer;
    this.priceContainer = priceContainer;
    this.divider = divider;
    this.noteText = noteText;
    this.detailsContainer = detailsContainer;
    this.expandButton = expandButton;
    this.offerText = offerText;
    this.titleText = titleText;
    this.extraText = extraText;
    this.extraLabelText = extraLabelText;
    this.footerContainer = footerContainer;
    this.closeButton = closeButton;
    this.flipClock = flipClock;
    this.secondaryText = secondaryText;
    this.footerText = footerText;
    this.expandableFrame = expandableFrame;
    this.bannerContainer = bannerContainer;
    this.expandableContainer = expandableContainer;
    this.departureText = departureText;
    this.ratingBar = ratingBar;
    this.durationText = durationText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is merged into parent, so there is no separate root view; a null parent is
    // rejected here with the name "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the children to it immediately, so bind must look them up
    // from parent.
    inflater.inflate(R.layout.reservation_details_2, parent);
    // bind searches every child of parent, not only the ones just inflated, and takes the first
    // match in child order; calling inflate twice on one parent therefore leaves duplicate ids,
    // and the second binding holds the first copy's views.
    return bind(parent);
  }

  /**
   * findChildViewById checks only the subtrees of rootView's children, never rootView itself, so a
   * rootView that is not a ViewGroup finds nothing and fails on the first lookup, reporting
   * R.id.divider.
   */
  @NonNull
  public static ReservationDetails2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so a failure anywhere in the labeled block
    // can name that view.
    int id;
    // Any missing view breaks out of this block; the only normal exit is the return at its end,
    // after all lookups succeed.
    missingId: {
      // Lookup order differs from field and constructor order; it only decides which missing ID is
      // reported first when several are absent.
      id = R.id.divider;
      // Typed only as View, so any view class may carry this ID.
      View divider = ViewBindings.findChildViewById(rootView, id);
      // Breaking out here, before any other lookup, means no child subtree carries the divider id,
      // which is also the outcome when rootView has no children at all.
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.charter_header;
      // findChildViewById is generic, so the cast to the local's type happens at this assignment;
      // a view with this id but of another class throws ClassCastException here rather than
      // reaching the missing-id path.
      CharterHeaderView charterHeader = ViewBindings.findChildViewById(rootView, id);
      // If charter_header is absent, the three lookups before it have succeeded, id still holds
      // R.id.charter_header when the block is left, and the message names it; later ids are never
      // checked, so a second missing view is reported only once this one is present.
      if (charterHeader == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      // primary_text and secondary_text are both TextView, so a layout that swapped these two ids
      // would bind without error and put each field on the other view.
      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.action_button;
      // Must be a Button or a subclass; an ImageButton with this id fails the cast, since
      // ImageButton extends ImageView rather than Button.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.expandable_container;
      LinearLayout expandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableContainer == null) {
        break missingId;
      }

      id = R.id.expandable_frame;
      // The view with this id must be ExpandableFrameLayout or a subclass, or the assignment
      // throws ClassCastException as with charter_header.
      ExpandableFrameLayout expandableFrame = ViewBindings.findChildViewById(rootView, id);
      if (expandableFrame == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.flip_clock;
      FlipClockView flipClock = ViewBindings.findChildViewById(rootView, id);
      if (flipClock == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.departure_text;
      TextView departureText = ViewBindings.findChildViewById(rootView, id);
      if (departureText == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.marketing_banners;
      // MarketingBannersView is imported from outside this app's package; the same class rule
      // holds, so a plain ViewGroup with this id fails with ClassCastException, not with the
      // missing-view message.
      MarketingBannersView marketingBanners = ViewBindings.findChildViewById(rootView, id);
      if (marketingBanners == null) {
        break missingId;
      }

      id = R.id.offer_text;
      TextView offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.ribbon;
      RibbonView ribbon = ViewBindings.findChildViewById(rootView, id);
      if (ribbon == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      // Like expand_button this must be an ImageButton; a plain ImageView with this id fails the
      // cast, since ImageView is the parent class, not a subclass.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.extra_label_text;
      TextView extraLabelText = ViewBindings.findChildViewById(rootView, id);
      if (extraLabelText == null) {
        break missingId;
      }

      id = R.id.extra_container;
      // This is the last lookup; reaching the return below means all thirty-one ids resolved in
      // this one pass, each lookup a fresh subtree search from rootView.
      LinearLayout extraContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order exactly; several
      // neighbours share a type, so a swap still compiles but binds the wrong view.
      return new ReservationDetails2Binding(rootView, actionButton, ribbon, logoImage, primaryText,
          labelText, dateText, headerContainer, charterHeader, marketingBanners, extraContainer,
          priceContainer, divider, noteText, detailsContainer, expandButton, offerText, titleText,
          extraText, extraLabelText, footerContainer, closeButton, flipClock, secondaryText,
          footerText, expandableFrame, bannerContainer, expandableContainer, departureText,
          ratingBar, durationText, valueText);
    }
    // The loop leaves id set to the last attempted lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/extra_container when only the last lookup failed; the exception type is
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

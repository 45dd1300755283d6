/*
 * Binds the fourteen child views of a reservation details item. These are the title, subtitle,
 * price, origin, destination, duration and footer texts, a content layout, a rating row, a square
 * photo, two arrow buttons, an expandable frame and a read-more view. inflate attaches the
 * layout's views into the supplied parent and binds that parent, so the parent becomes the root.
 * bind checks the ids in a fixed order and throws for the first absent one, so callers get either
 * a complete binding or an exception.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.HotelRatingRowView;
import com.syveza.tui.ui.reservationdetails.ExpandableFrameLayout;
import com.syveza.tui.ui.reservationdetails.ReadMoreForegroundView;

import pl.valraren.app.components.common.views.SquareImageView;
import pl.valraren.library.design.button.ArrowButton;

public final class ReservationDetailsItemBinding implements ViewBinding {
  /**
   * Whatever view was bound. After inflate this is the caller's parent rather than a view created
   * from this layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ArrowButton expandButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final HotelRatingRowView ratingRow;

  @NonNull
  public final TextView originText;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final SquareImageView photoView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ArrowButton toggleButton;

  @NonNull
  public final ExpandableFrameLayout expandableLayout;

  @NonNull
  public final ReadMoreForegroundView readMoreView;

  /**
   * Private and called only from bind after every lookup succeeded, which keeps all fifteen fields
   * non-null.
   */
  private ReservationDetailsItemBinding(@NonNull View root, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull ArrowButton expandButton,
      @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull HotelRatingRowView ratingRow, @NonNull TextView originText,
      @NonNull TextView destinationText, @NonNull TextView durationText,
      @NonNull SquareImageView photoView, @NonNull TextView footerText,
      @NonNull ArrowButton toggleButton, @NonNull ExpandableFrameLayout expandableLayout,
      @NonNull ReadMoreForegroundView readMoreView) {
    this.root = root;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.expandButton = expandButton;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.ratingRow = ratingRow;
    this.originText = originText;
    this.destinationText = destinationText;
    this.durationText = durationText;
    this.photoView = photoView;
    this.footerText = footerText;
    this.toggleButton = toggleButton;
    this.expandableLayout = expandableLayout;
    this.readMoreView = readMoreView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ReservationDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because the views are attached into it and it becomes the view
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater returns parent here; bind then searches parent's descendants for the fourteen
    // ids.
    inflater.inflate(R.layout.reservation_details_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ReservationDetailsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each break leaves id at the failing lookup. For example, if title_text through rating_row
    // are present and origin_text is missing, the exception names origin_text and the remaining
    // seven lookups are skipped.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // content_layout is the same id name that the departure clock binding uses. Each binding
      // resolves it only beneath its own root.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ArrowButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Declared as HotelRatingRowView, so a view of another type under rating_row fails the
      // assignment with ClassCastException instead of being reported as missing.
      id = R.id.rating_row;
      HotelRatingRowView ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }

      id = R.id.origin_text;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.destination_text;
      TextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.photo_view;
      SquareImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      ArrowButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // The expandable frame and the read-more view are looked up last, so a layout missing both
      // reports only expandable_layout.
      id = R.id.expandable_layout;
      ExpandableFrameLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.read_more_view;
      ReadMoreForegroundView readMoreView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Many arguments share the TextView
      // type, so a swapped pair would still compile but put views into the wrong fields.
      return new ReservationDetailsItemBinding(rootView, titleText, contentLayout, expandButton,
          subtitleText, priceText, ratingRow, originText, destinationText, durationText, photoView,
          footerText, toggleButton, expandableLayout, readMoreView);
    }
    // Reached only by a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

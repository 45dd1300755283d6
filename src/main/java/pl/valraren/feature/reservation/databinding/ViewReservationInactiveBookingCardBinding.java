/*
 * Binds the inactive booking card layout to typed fields, so callers reach its card, image,
 * loading animation, texts and menu icon without repeated lookups. inflate adds the layout's views
 * straight into the given parent and then binds that parent itself, so getRoot returns the parent
 * rather than a new view. bind fetches each required child by id in a fixed order. It builds the
 * instance only when all eight are found, and otherwise throws naming the first id it could not
 * find.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import pl.valraren.feature.reservation.R;

public final class ViewReservationInactiveBookingCardBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, not a view created
   * for the card.
   */
  @NonNull
  private final View rootView;

  /**
   * This ConstraintLayout helper is bound like the other views, so a layout that lacks it makes
   * bind fail even though callers may never touch it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView reservationInactiveCardDateSubheading;

  @NonNull
  public final ShapeableImageView reservationInactiveCardImage;

  @NonNull
  public final LottieAnimationView reservationInactiveCardImageLoading;

  @NonNull
  public final TextView reservationInactiveCardLabel;

  @NonNull
  public final TextView reservationInactiveCardLocationSubheading;

  @NonNull
  public final ImageView reservationInactiveCardMenuIcon;

  @NonNull
  public final CardView reservationInactiveCardView;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * views are stored as given, with no further checks.
   */
  private ViewReservationInactiveBookingCardBinding(@NonNull View rootView,
      @NonNull Barrier barrier, @NonNull TextView reservationInactiveCardDateSubheading,
      @NonNull ShapeableImageView reservationInactiveCardImage,
      @NonNull LottieAnimationView reservationInactiveCardImageLoading,
      @NonNull TextView reservationInactiveCardLabel,
      @NonNull TextView reservationInactiveCardLocationSubheading,
      @NonNull ImageView reservationInactiveCardMenuIcon,
      @NonNull CardView reservationInactiveCardView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.reservationInactiveCardDateSubheading = reservationInactiveCardDateSubheading;
    this.reservationInactiveCardImage = reservationInactiveCardImage;
    this.reservationInactiveCardImageLoading = reservationInactiveCardImageLoading;
    this.reservationInactiveCardLabel = reservationInactiveCardLabel;
    this.reservationInactiveCardLocationSubheading = reservationInactiveCardLocationSubheading;
    this.reservationInactiveCardMenuIcon = reservationInactiveCardMenuIcon;
    this.reservationInactiveCardView = reservationInactiveCardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationInactiveBookingCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here, before any
    // inflation, with an exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which makes them parent's
    // children so that bind(parent) can find them.
    inflater.inflate(R.layout.view_reservation_inactive_booking_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReservationInactiveBookingCardBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only the path where
    // every view is found returns from inside it.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      // The order of these lookups decides which id is reported when several are missing.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.reservation_inactive_card_date_subheading;
      TextView reservationInactiveCardDateSubheading = ViewBindings.findChildViewById(rootView, id);
      if (reservationInactiveCardDateSubheading == null) {
        break missingId;
      }

      id = R.id.reservation_inactive_card_image;
      ShapeableImageView reservationInactiveCardImage = ViewBindings.findChildViewById(rootView, id);
      if (reservationInactiveCardImage == null) {
        break missingId;
      }

      id = R.id.reservation_inactive_card_image_loading;
      LottieAnimationView reservationInactiveCardImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (reservationInactiveCardImageLoading == null) {
        break missingId;
      }

      id = R.id.reservation_inactive_card_label;
      TextView reservationInactiveCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (reservationInactiveCardLabel == null) {
        break missingId;
      }

      id = R.id.reservation_inactive_card_location_subheading;
      TextView reservationInactiveCardLocationSubheading = ViewBindings.findChildViewById(rootView, id);
      if (reservationInactiveCardLocationSubheading == null) {
        break missingId;
      }

      id = R.id.reservation_inactive_card_menu_icon;
      ImageView reservationInactiveCardMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (reservationInactiveCardMenuIcon == null) {
        break missingId;
      }

      id = R.id.reservation_inactive_card_view;
      CardView reservationInactiveCardView = ViewBindings.findChildViewById(rootView, id);
      if (reservationInactiveCardView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ViewReservationInactiveBookingCardBinding(rootView, barrier,
          reservationInactiveCardDateSubheading, reservationInactiveCardImage,
          reservationInactiveCardImageLoading, reservationInactiveCardLabel,
          reservationInactiveCardLocationSubheading, reservationInactiveCardMenuIcon,
          reservationInactiveCardView);
    }
    // Example: if barrier is found but reservation_inactive_card_date_subheading is not, id still
    // holds the subheading's id, and getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

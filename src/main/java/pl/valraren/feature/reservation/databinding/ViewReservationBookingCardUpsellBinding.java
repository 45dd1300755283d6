/*
 * Holds typed references to the upsell button and label of the
 * view_reservation_booking_card_upsell layout. bind looks up both views by id under the given
 * root. If one is absent it throws a NullPointerException naming the first id it could not find.
 * inflate adds the layout into a required parent and binds against that parent, so the parent
 * becomes the binding's root.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.feature.reservation.R;
import pl.valraren.library.design.button.RoundOutlineButton;

public final class ViewReservationBookingCardUpsellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundOutlineButton bookingCardUpsellButton;

  @NonNull
  public final TextView bookingCardUpsellLabel;

  private ViewReservationBookingCardUpsellBinding(@NonNull View rootView,
      @NonNull RoundOutlineButton bookingCardUpsellButton, @NonNull TextView bookingCardUpsellLabel) {
    this.rootView = rootView;
    this.bookingCardUpsellButton = bookingCardUpsellButton;
    this.bookingCardUpsellLabel = bookingCardUpsellLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationBookingCardUpsellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id holding the
    // missing view's id for the error message.
    missingId: {
      id = R.id.booking_card_upsell_button;
      RoundOutlineButton bookingCardUpsellButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingCardUpsellButton == null) {
        break missingId;
      }

      id = R.id.booking_card_upsell_label;
      TextView bookingCardUpsellLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookingCardUpsellLabel == null) {
        break missingId;
      }

      return new ViewReservationBookingCardUpsellBinding(rootView, bookingCardUpsellButton,
          bookingCardUpsellLabel);
    }
    // getResourceName returns the full resource name, including package and type, so the message
    // identifies the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReservationBookingCardUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The runtime check still runs despite the @NonNull annotation, because Java callers can pass
    // null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the layout's views are attached to it, which is why bind searches
    // from parent rather than from an inflated view.
    inflater.inflate(R.layout.view_reservation_booking_card_upsell, parent);
    return bind(parent);
  }
}

/*
 * View binding for the booking-card upsells layout, which is inflated directly into a required
 * parent and then searched for its single LinearLayout container. inflate always attaches to the
 * parent and binds against the parent itself, so getRoot returns that parent and not a separate
 * inflated view.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.feature.reservation.R;

public final class ScrollViewReservarionBookingCardUpsellsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout reservationBookingCardUpsellsContainer;

  private ScrollViewReservarionBookingCardUpsellsBinding(@NonNull View rootView,
      @NonNull LinearLayout reservationBookingCardUpsellsContainer) {
    this.rootView = rootView;
    this.reservationBookingCardUpsellsContainer = reservationBookingCardUpsellsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollViewReservarionBookingCardUpsellsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here, with the message "parent", before inflate is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.scroll_view_reservarion_booking_card_upsells, parent);
    // Binds on parent because the inflated content was added to parent instead of being returned
    // as its own root.
    return bind(parent);
  }

  @NonNull
  public static ScrollViewReservarionBookingCardUpsellsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on a missing view and leaves id holding that view's id, so the
    // error below can name it.
    missingId: {
      id = R.id.reservation_booking_card_upsells_container;
      LinearLayout reservationBookingCardUpsellsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reservationBookingCardUpsellsContainer == null) {
        break missingId;
      }
      return new ScrollViewReservarionBookingCardUpsellsBinding((View) rootView, reservationBookingCardUpsellsContainer);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

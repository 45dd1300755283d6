/*
 * Binds the timer unit layout, which holds two text views, to typed fields. inflate adds the
 * layout's views into the given parent and binds that parent, and bind throws naming the first of
 * the two ids it cannot find.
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

public final class ViewReservationTimerUnitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView reservationTimerUnitAmount;

  @NonNull
  public final TextView reservationTimerUnitValue;

  private ViewReservationTimerUnitBinding(@NonNull View rootView,
      @NonNull TextView reservationTimerUnitAmount, @NonNull TextView reservationTimerUnitValue) {
    this.rootView = rootView;
    this.reservationTimerUnitAmount = reservationTimerUnitAmount;
    this.reservationTimerUnitValue = reservationTimerUnitValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationTimerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent places both text views under it, where bind(parent) searches.
    inflater.inflate(R.layout.view_reservation_timer_unit, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReservationTimerUnitBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. If reservation_timer_unit_amount is found but
    // reservation_timer_unit_value is not, it still holds the value's id when the throw below
    // turns it into a name.
    int id;
    missingId: {
      id = R.id.reservation_timer_unit_amount;
      TextView reservationTimerUnitAmount = ViewBindings.findChildViewById(rootView, id);
      if (reservationTimerUnitAmount == null) {
        break missingId;
      }

      id = R.id.reservation_timer_unit_value;
      TextView reservationTimerUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (reservationTimerUnitValue == null) {
        break missingId;
      }

      return new ViewReservationTimerUnitBinding(rootView, reservationTimerUnitAmount,
          reservationTimerUnitValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

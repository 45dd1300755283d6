/*
 * Binds the reservation-switch layout to typed fields, so callers reach its number text and arrow
 * button without searching the view tree again. A caller either inflates, which creates a new
 * detached root and passes it to bind, or calls bind on a view that already contains the layout.
 * bind resolves both children once, and the instance afterwards only returns those references.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.app.components.R;
import pl.valraren.library.design.button.ArrowButton;

public final class ViewSwitchReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reservationNumberTextView;

  @NonNull
  public final ArrowButton switchArrowButton;

  private ViewSwitchReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reservationNumberTextView, @NonNull ArrowButton switchArrowButton) {
    this.rootView = rootView;
    this.reservationNumberTextView = reservationNumberTextView;
    this.switchArrowButton = switchArrowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attachment, so the root gets no layout
   * parameters from a container and starts detached.
   */
  @NonNull
  public static ViewSwitchReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets parent supply layout parameters to the
    // root while attachToParent decides attachment. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_switch_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchReservationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.reservationNumberTextView;
      TextView reservationNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumberTextView == null) {
        break missingId;
      }

      id = R.id.switchArrowButton;
      ArrowButton switchArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (switchArrowButton == null) {
        break missingId;
      }

      // The cast requires the layout's root itself to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException instead of the missing-view message.
      return new ViewSwitchReservationBinding((ConstraintLayout) rootView, reservationNumberTextView,
          switchArrowButton);
    }
    // Reached only through a break, so id is the first child that was not found, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

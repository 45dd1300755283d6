/*
 * Binds the reservation timer layout to typed fields: a container, four ReservationTimerUnitView
 * units for days, hours, minutes and seconds, three separator texts and a title. inflate adds the
 * layout's views into the given parent and binds that parent, so getRoot returns the parent
 * itself. bind looks up all nine children by id in declaration order and throws on the first one
 * that is absent, so a partly filled binding never exists.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.view.timer.ReservationTimerUnitView;

public final class ViewReservationTimerBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, which the timer
   * layout's views were added into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout timerContainer;

  /**
   * The lookup's generic result is cast to this custom type when assigned. A view of some other
   * class under timer_days therefore fails with a ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  public final ReservationTimerUnitView timerDays;

  @NonNull
  public final TextView timerDaysSeparator;

  @NonNull
  public final ReservationTimerUnitView timerHours;

  @NonNull
  public final TextView timerHoursSeparator;

  @NonNull
  public final ReservationTimerUnitView timerMinutes;

  @NonNull
  public final TextView timerMinutesSeparator;

  @NonNull
  public final ReservationTimerUnitView timerSeconds;

  @NonNull
  public final TextView timerTitle;

  /**
   * Private so that only bind, after finding every view, can build an instance.
   */
  private ViewReservationTimerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout timerContainer, @NonNull ReservationTimerUnitView timerDays,
      @NonNull TextView timerDaysSeparator, @NonNull ReservationTimerUnitView timerHours,
      @NonNull TextView timerHoursSeparator, @NonNull ReservationTimerUnitView timerMinutes,
      @NonNull TextView timerMinutesSeparator, @NonNull ReservationTimerUnitView timerSeconds,
      @NonNull TextView timerTitle) {
    this.rootView = rootView;
    this.timerContainer = timerContainer;
    this.timerDays = timerDays;
    this.timerDaysSeparator = timerDaysSeparator;
    this.timerHours = timerHours;
    this.timerHoursSeparator = timerHoursSeparator;
    this.timerMinutes = timerMinutes;
    this.timerMinutesSeparator = timerMinutesSeparator;
    this.timerSeconds = timerSeconds;
    this.timerTitle = timerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check fails fast before inflation
    // with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent puts the timer views under it, which is where bind(parent) then looks
    // for them.
    inflater.inflate(R.layout.view_reservation_timer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReservationTimerBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the throw below can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.timer_container;
      // Returns null when nothing below rootView has the id, and that null sends control out of
      // the labeled block.
      ConstraintLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.timer_days;
      ReservationTimerUnitView timerDays = ViewBindings.findChildViewById(rootView, id);
      if (timerDays == null) {
        break missingId;
      }

      id = R.id.timer_days_separator;
      TextView timerDaysSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timerDaysSeparator == null) {
        break missingId;
      }

      id = R.id.timer_hours;
      ReservationTimerUnitView timerHours = ViewBindings.findChildViewById(rootView, id);
      if (timerHours == null) {
        break missingId;
      }

      id = R.id.timer_hours_separator;
      TextView timerHoursSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timerHoursSeparator == null) {
        break missingId;
      }

      id = R.id.timer_minutes;
      ReservationTimerUnitView timerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (timerMinutes == null) {
        break missingId;
      }

      id = R.id.timer_minutes_separator;
      TextView timerMinutesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timerMinutesSeparator == null) {
        break missingId;
      }

      id = R.id.timer_seconds;
      ReservationTimerUnitView timerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (timerSeconds == null) {
        break missingId;
      }

      id = R.id.timer_title;
      TextView timerTitle = ViewBindings.findChildViewById(rootView, id);
      if (timerTitle == null) {
        break missingId;
      }

      // Only reached once all nine lookups have returned a view.
      return new ViewReservationTimerBinding(rootView, timerContainer, timerDays, timerDaysSeparator,
          timerHours, timerHoursSeparator, timerMinutes, timerMinutesSeparator, timerSeconds,
          timerTitle);
    }
    // Example: if the container, timer_days and timer_days_separator are found but timer_hours is
    // absent, id still equals timer_hours. Its full resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

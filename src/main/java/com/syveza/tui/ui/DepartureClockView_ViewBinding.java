/*
 * Assigns DepartureClockView's four ValueCounterView counters (days, hours, minutes and seconds)
 * and its dividers field from the inflated layout. unbind nulls all five fields. With one
 * argument, the clock view itself is searched.
 */
package com.syveza.tui.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class DepartureClockView_ViewBinding implements Unbinder {
  private DepartureClockView target;

  @UiThread
  public DepartureClockView_ViewBinding(DepartureClockView target) {
    this(target, target);
  }

  @UiThread
  public DepartureClockView_ViewBinding(DepartureClockView target, View source) {
    this.target = target;

    // Each counter is looked up by id and cast to ValueCounterView. If the view is missing or of
    // the wrong type, binding fails and names the quoted field.
    target.dayCounter = Utils.findRequiredViewAsType(source, R.id.counter_days, "field 'dayCounter'", ValueCounterView.class);
    target.hourCounter = Utils.findRequiredViewAsType(source, R.id.counter_hours, "field 'hourCounter'", ValueCounterView.class);
    target.minuteCounter = Utils.findRequiredViewAsType(source, R.id.counter_minutes, "field 'minuteCounter'", ValueCounterView.class);
    target.secondCounter = Utils.findRequiredViewAsType(source, R.id.counter_seconds, "field 'secondCounter'", ValueCounterView.class);
    // All three divider views must be present. They are found one by one, passed together to
    // Utils.a, and the result is stored in dividers.
    target.dividers = Utils.a(Utils.findRequiredView(source, R.id.counter_divider_1, "field 'dividers'"),
        Utils.findRequiredView(source, R.id.counter_divider_2, "field 'dividers'"),
        Utils.findRequiredView(source, R.id.counter_divider_3, "field 'dividers'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartureClockView target = this.target;
    // Calling unbind a second time throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayCounter = null;
    target.hourCounter = null;
    target.minuteCounter = null;
    target.secondCounter = null;
    target.dividers = null;
  }
}

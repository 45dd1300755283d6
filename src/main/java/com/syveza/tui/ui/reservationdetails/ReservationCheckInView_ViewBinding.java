/*
 * Binds a ReservationCheckInView's description TextView and check-in video RelativeLayout from a
 * source view, and nulls both on unbind.
 */
package com.syveza.tui.ui.reservationdetails;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ReservationCheckInView_ViewBinding implements Unbinder {
  private ReservationCheckInView target;

  @UiThread
  public ReservationCheckInView_ViewBinding(ReservationCheckInView target) {
    // Defaults the search root to the check-in view itself.
    this(target, target);
  }

  @UiThread
  public ReservationCheckInView_ViewBinding(ReservationCheckInView target, View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'description'", TextView.class);
    // The rlCheckInVideoLayout id must resolve to a RelativeLayout; any other layout type makes
    // the cast fail.
    target.checkInVideoLayout = Utils.findRequiredViewAsType(source, R.id.rlCheckInVideoLayout, "field 'checkInVideoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationCheckInView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here turns any second unbind into an IllegalStateException.
    this.target = null;

    target.description = null;
    target.checkInVideoLayout = null;
  }
}

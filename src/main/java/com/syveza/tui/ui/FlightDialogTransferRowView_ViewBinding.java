/*
 * Assigns the two flight-info texts, the two segment icons and the unconfirmed label of
 * FlightDialogTransferRowView from its inflated layout, and nulls all five in unbind. The
 * one-argument constructor searches the row view itself.
 */
package com.syveza.tui.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class FlightDialogTransferRowView_ViewBinding implements Unbinder {
  private FlightDialogTransferRowView target;

  @UiThread
  public FlightDialogTransferRowView_ViewBinding(FlightDialogTransferRowView target) {
    this(target, target);
  }

  @UiThread
  public FlightDialogTransferRowView_ViewBinding(FlightDialogTransferRowView target, View source) {
    this.target = target;

    // Each lookup needs its id to be present and of the stated type. Otherwise binding fails and
    // names the quoted field.
    target.flightInfoLeft = Utils.findRequiredViewAsType(source, R.id.tvFlightInfoLeft, "field 'flightInfoLeft'", TextView.class);
    target.flightInfoRight = Utils.findRequiredViewAsType(source, R.id.tvFlightInfoRight, "field 'flightInfoRight'", TextView.class);
    target.planeImageRight = Utils.findRequiredViewAsType(source, R.id.ivFlightRight, "field 'planeImageRight'", ImageView.class);
    target.planeImageLeft = Utils.findRequiredViewAsType(source, R.id.ivFlightLeft, "field 'planeImageLeft'", ImageView.class);
    target.unconfirmed = Utils.findRequiredViewAsType(source, R.id.unconfirmed, "field 'unconfirmed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightDialogTransferRowView target = this.target;
    // unbind can run only once. The second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flightInfoLeft = null;
    target.flightInfoRight = null;
    target.planeImageRight = null;
    target.planeImageLeft = null;
    target.unconfirmed = null;
  }
}

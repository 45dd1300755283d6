/*
 * Binds a FlightInfoView's flight header view and transfers LinearLayout, and reads a default
 * padding in pixels from resources. The constructor must run before unbind, and unbind may be
 * called only once.
 */
package com.syveza.tui.ui.reservationdetails;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.flight.flightheader.FlightHeaderView;

public class FlightInfoView_ViewBinding implements Unbinder {
  private FlightInfoView target;

  @UiThread
  public FlightInfoView_ViewBinding(FlightInfoView target) {
    this(target, target);
  }

  @UiThread
  public FlightInfoView_ViewBinding(FlightInfoView target, View source) {
    this.target = target;

    // Throws if no FlightHeaderView with this id exists under source.
    target.flightHeaderView = Utils.findRequiredViewAsType(source, R.id.flightHeaderView, "field 'flightHeaderView'", FlightHeaderView.class);
    target.transfersContainer = Utils.findRequiredViewAsType(source, R.id.llTransfersContainer, "field 'transfersContainer'", LinearLayout.class);
    // getDimensionPixelSize rounds the dimension to whole pixels. unbind leaves this value in
    // place and nulls only the two view fields.
    target.defaultPadding = source.getContext().getResources().getDimensionPixelSize(R.dimen.default_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flightHeaderView = null;
    target.transfersContainer = null;
  }
}

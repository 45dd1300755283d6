/*
 * Wires nine child views of a ReservationAirportDetailsView into its fields: name, logo, driving
 * info, address, two phone numbers, an e-mail container with its e-mail text, and a web page. Each
 * lookup is required and type-checked, so the layout must contain every id with the expected
 * widget type. unbind nulls the same nine fields in the same order and can run only once.
 */
package com.syveza.tui.ui.reservationdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ReservationAirportDetailsView_ViewBinding implements Unbinder {
  private ReservationAirportDetailsView target;

  @UiThread
  public ReservationAirportDetailsView_ViewBinding(ReservationAirportDetailsView target) {
    // The airport view is both target and search root, so the ids must lie within its own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public ReservationAirportDetailsView_ViewBinding(ReservationAirportDetailsView target,
      View source) {
    this.target = target;

    target.airportName = Utils.findRequiredViewAsType(source, R.id.airportName, "field 'airportName'", TextView.class);
    target.airportLogo = Utils.findRequiredViewAsType(source, R.id.airportLogo, "field 'airportLogo'", ImageView.class);
    target.airportDriveInfo = Utils.findRequiredViewAsType(source, R.id.airportDriveInfo, "field 'airportDriveInfo'", TextView.class);
    target.airportAddress = Utils.findRequiredViewAsType(source, R.id.airportAddress, "field 'airportAddress'", TextView.class);
    target.airportCellPhone = Utils.findRequiredViewAsType(source, R.id.airportCellPhone, "field 'airportCellPhone'", TextView.class);
    target.airportPhone = Utils.findRequiredViewAsType(source, R.id.airportPhone, "field 'airportPhone'", TextView.class);
    // The e-mail container is typed as LinearLayout, unlike the TextView fields around it; a
    // layout that uses another widget for this id fails the cast.
    target.airportEmailContainer = Utils.findRequiredViewAsType(source, R.id.airportEmailContainer, "field 'airportEmailContainer'", LinearLayout.class);
    target.airportEmail = Utils.findRequiredViewAsType(source, R.id.airportEmail, "field 'airportEmail'", TextView.class);
    target.airportWebPage = Utils.findRequiredViewAsType(source, R.id.airportWebPage, "field 'airportWebPage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationAirportDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first means a second unbind throws before it touches any field.
    this.target = null;

    target.airportName = null;
    target.airportLogo = null;
    target.airportDriveInfo = null;
    target.airportAddress = null;
    target.airportCellPhone = null;
    target.airportPhone = null;
    target.airportEmailContainer = null;
    target.airportEmail = null;
    target.airportWebPage = null;
  }
}

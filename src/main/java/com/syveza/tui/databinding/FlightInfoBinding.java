/*
 * Binds the flight_info layout directly into a caller-supplied parent and exposes a text view, a
 * container and a FlightInfoView. inflate adds the layout's views to the parent and binds the
 * parent itself, so getRoot returns that parent rather than a separate inflated root. bind
 * requires all three views and throws naming the first one it cannot find.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.reservationdetails.FlightInfoView;

public final class FlightInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlightInfoView flightInfo;

  @NonNull
  public final TextView flightText;

  @NonNull
  public final LinearLayout flightContainer;

  private FlightInfoBinding(@NonNull View rootView, @NonNull FlightInfoView flightInfo,
      @NonNull TextView flightText, @NonNull LinearLayout flightContainer) {
    this.rootView = rootView;
    this.flightInfo = flightInfo;
    this.flightText = flightText;
    this.flightContainer = flightContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite the annotation because Java callers can still pass null. It then
    // fails with the parameter name instead of failing deeper in inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent and not a new root.
    inflater.inflate(R.layout.flight_info, parent);
    return bind(parent);
  }

  @NonNull
  public static FlightInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order text, container, info view. id always holds the current ID, so a
    // break reports the first one that is absent.
    missingId: {
      id = R.id.flight_text;
      TextView flightText = ViewBindings.findChildViewById(rootView, id);
      if (flightText == null) {
        break missingId;
      }

      id = R.id.flight_container;
      LinearLayout flightContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightContainer == null) {
        break missingId;
      }

      id = R.id.flight_info_view;
      FlightInfoView flightInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfo == null) {
        break missingId;
      }

      // The constructor takes the info view before the text view, an order that differs from the
      // lookup order.
      return new FlightInfoBinding(rootView, flightInfo, flightText, flightContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

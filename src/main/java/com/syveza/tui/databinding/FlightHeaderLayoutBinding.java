/*
 * Inflates `R.layout.flight_header_layout` directly into a required parent and then binds against
 * that parent. The parent therefore becomes the binding's root, and the flight header view and
 * content layout are found beneath it. `bind` looks them up in that order and throws naming the
 * first missing id.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.flight.flightheader.FlightHeaderView;

public final class FlightHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FlightHeaderView flightHeader;

  private FlightHeaderLayoutBinding(@NonNull View rootView, @NonNull FlightHeaderView flightHeader,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flightHeader = flightHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is added straight into `parent`, and there is no
    // detached form of `inflate` here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument `inflate` attaches to `parent`; its return value is unused because `bind`
    // is given `parent` itself.
    inflater.inflate(R.layout.flight_header_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FlightHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flight_header;
      FlightHeaderView flightHeader = (FlightHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (flightHeader == null) {
        break missingId;
      }

      // The public `contentLayout` is looked up under `flight_content_layout`, not under
      // `content_layout`.
      id = R.id.flight_content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is stored as given with no cast, so any `View` that contains both children is
      // accepted.
      return new FlightHeaderLayoutBinding(rootView, flightHeader, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

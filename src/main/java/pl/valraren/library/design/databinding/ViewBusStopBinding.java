/*
 * Holds the name, time and vertical divider of the bus stop layout under a LinearLayout root.
 * Either inflate overload creates the root and passes it to bind, which finds the three children
 * by ID in order and builds the holder only if all exist; bind also accepts a root inflated
 * elsewhere. A missing child throws an exception naming its ID.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;

/**
 * Holds the views of view_bus_stop.
 */
public final class ViewBusStopBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout; any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busStopName;

  @NonNull
  public final TextView busStopTime;

  @NonNull
  public final View dividerVertical;

  private ViewBusStopBinding(@NonNull LinearLayout rootView, @NonNull TextView busStopName, @NonNull TextView busStopTime, @NonNull View dividerVertical) {
    this.rootView = rootView;
    this.busStopName = busStopName;
    this.busStopTime = busStopTime;
    this.dividerVertical = dividerVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBusStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBusStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_bus_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusStopBinding bind(@NonNull View rootView) {
    int id;
    // If bus_stop_name and bus_stop_time exist but divider_vertical does not, the break leaves
    // divider_vertical's ID in id and the message below names it.
    missingId: {
      id = R.id.bus_stop_name;
      TextView busStopName = ViewBindings.findChildViewById(rootView, id);
      if (busStopName == null) {
        break missingId;
      }

      id = R.id.bus_stop_time;
      TextView busStopTime = ViewBindings.findChildViewById(rootView, id);
      if (busStopTime == null) {
        break missingId;
      }

      id = R.id.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      return new ViewBusStopBinding((LinearLayout) rootView, busStopName, busStopTime, dividerVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

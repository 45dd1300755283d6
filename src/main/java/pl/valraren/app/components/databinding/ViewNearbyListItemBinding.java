/*
 * Gives typed access to the distance and title texts of a nearby list row. inflate adds the row's
 * views into the parent and binds that parent. bind looks up distanceTextView first, then
 * titleTextView, and builds the binding only when both exist.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.valraren.app.components.R;

/**
 * Binding of view_nearby_list_item: its views are inflated straight into the given parent, so the parent is
 * the root.
 */
public final class ViewNearbyListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView titleTextView;

  private ViewNearbyListItemBinding(@NonNull View rootView, @NonNull TextView distanceTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.distanceTextView = distanceTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearbyListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked by hand because @NonNull is only an annotation; a null parent stops here with the
    // message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_nearby_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNearbyListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id keeps the one that failed, so when both views are missing
    // only distanceTextView is reported.
    missingId: {
      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewNearbyListItemBinding(rootView, distanceTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full package:type/entry name, which the
    // message reports.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the title of the nearby list header. inflate adds the layout's views to
 * the parent and then binds that parent, so getRoot returns the caller's own ViewGroup, not a
 * newly created view.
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
 * Binding of view_nearby_list_header: its views are inflated straight into the given parent, so the parent is
 * the root.
 */
public final class ViewNearbyListHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleTextView;

  private ViewNearbyListHeaderBinding(@NonNull View rootView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearbyListHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_nearby_list_header, parent);
    // The inflater's return value is not needed: given a parent, it attaches the inflated views to
    // it, and bind then searches that same parent.
    return bind(parent);
  }

  @NonNull
  public static ViewNearbyListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means titleTextView is missing, and the
    // message names it.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewNearbyListHeaderBinding(rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

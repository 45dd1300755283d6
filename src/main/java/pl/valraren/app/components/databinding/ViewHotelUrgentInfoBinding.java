/*
 * Finds the description, icon and title views of the hotel urgent info layout and holds them;
 * inflate adds the layout to a required parent and binds from that parent, while bind can look
 * inside any given view.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.valraren.app.components.R;

/**
 * Binding of view_hotel_urgent_info: its views are inflated straight into the given parent, so the parent is
 * the root.
 */
public final class ViewHotelUrgentInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  private ViewHotelUrgentInfoBinding(@NonNull View rootView, @NonNull TextView descriptionTextView, @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelUrgentInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required even though it is annotated non-null, because Java callers can still
    // pass null and the layout must be added to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent, and the lookups below search the parent,
    // not a root of the layout's own.
    inflater.inflate(R.layout.view_hotel_urgent_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHotelUrgentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so at the first missing view the break leaves the
    // block with that ID and the error names it; the checks run in the order description, icon,
    // title.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewHotelUrgentInfoBinding(rootView, descriptionTextView, iconImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

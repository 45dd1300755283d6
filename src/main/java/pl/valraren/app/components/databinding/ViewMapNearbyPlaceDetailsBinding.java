/*
 * Holds the category label, close button, distance and place name views of the nearby place
 * details layout, whose root is a LinearLayout; the inflate overloads create the layout, attach it
 * only when asked, and pass its root to bind.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.valraren.app.components.R;

/**
 * Binding of view_map_nearby_place_details.
 */
public final class ViewMapNearbyPlaceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryLabelTextView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView placeNameTextView;

  private ViewMapNearbyPlaceDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryLabelTextView, @NonNull ImageButton closeImageButton, @NonNull TextView distanceTextView, @NonNull TextView placeNameTextView) {
    this.rootView = rootView;
    this.categoryLabelTextView = categoryLabelTextView;
    this.closeImageButton = closeImageButton;
    this.distanceTextView = distanceTextView;
    this.placeNameTextView = placeNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapNearbyPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapNearbyPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent, when given, only supplies layout params, and
    // attaching is done by addView afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.view_map_nearby_place_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapNearbyPlaceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order category label, close button, distance, place name; the ID of the
    // first one missing is left in id and named in the exception, e.g. a layout without the close
    // button fails with that ID's resource name.
    missingId: {
      id = R.id.categoryLabelTextView;
      TextView categoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabelTextView == null) {
        break missingId;
      }

      id = R.id.closeImageButton;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.placeNameTextView;
      TextView placeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeNameTextView == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; bind on any other view throws
      // ClassCastException once all four children are found.
      return new ViewMapNearbyPlaceDetailsBinding((LinearLayout) rootView, categoryLabelTextView, closeImageButton, distanceTextView, placeNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

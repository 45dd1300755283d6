/*
 * Binds the view_facultative_trip_details_section layout's label TextView, body TextView and
 * tooltip ImageButton into one holder. inflate adds the layout straight into a required parent and
 * binds that parent, so getRoot returns the caller's container. bind looks up the three children
 * in order and throws with the resource name of the first one absent.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.app.components.R;

public final class ViewFacultativeTripDetailsSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView sectionLabelTextView;

  @NonNull
  public final TextView sectionTextView;

  @NonNull
  public final ImageButton tooltipImageButton;

  /**
   * The root is stored as a plain View because it is the caller's container, not a view inflated
   * from this layout.
   */
  private ViewFacultativeTripDetailsSectionBinding(@NonNull View rootView,
      @NonNull TextView sectionLabelTextView, @NonNull TextView sectionTextView,
      @NonNull ImageButton tooltipImageButton) {
    this.rootView = rootView;
    this.sectionLabelTextView = sectionLabelTextView;
    this.sectionTextView = sectionTextView;
    this.tooltipImageButton = tooltipImageButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFacultativeTripDetailsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime, so this check gives a clear failure
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here puts the section's views into parent before bind searches parent's subtree.
    inflater.inflate(R.layout.view_facultative_trip_details_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFacultativeTripDetailsSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Order is label, text, tooltip; with sectionTextView and tooltipImageButton both absent, id
    // is R.id.sectionTextView when the break fires, so that is the name reported.
    missingId: {
      id = R.id.sectionLabelTextView;
      TextView sectionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabelTextView == null) {
        break missingId;
      }

      id = R.id.sectionTextView;
      TextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextView == null) {
        break missingId;
      }

      id = R.id.tooltipImageButton;
      ImageButton tooltipImageButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImageButton == null) {
        break missingId;
      }

      // No cast is done; the holder accepts any root View.
      return new ViewFacultativeTripDetailsSectionBinding(rootView, sectionLabelTextView,
          sectionTextView, tooltipImageButton);
    }
    // Only a break reaches here, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_facultative_trip_services_section layout into one holder: a section label plus
 * two LinearLayout pairs, a container and a bullets layout each, one pair for included services
 * and one for excluded. inflate adds the layout directly into a required parent and binds that
 * parent, so the caller's container is the root. bind checks the five children in a fixed order
 * and, on the first absent one, throws with its resource name.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.app.components.R;

public final class ViewFacultativeTripServicesSectionBinding implements ViewBinding {
  /**
   * A plain View, because through inflate it is the caller's parent and through bind it is
   * whatever view was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout excludedServicesBulletsLinearLayout;

  @NonNull
  public final LinearLayout excludedServicesContainerLinearLayout;

  @NonNull
  public final LinearLayout includedServicesBulletsLinearLayout;

  @NonNull
  public final LinearLayout includedServicesContainerLinearLayout;

  @NonNull
  public final TextView sectionLabelTextView;

  private ViewFacultativeTripServicesSectionBinding(@NonNull View rootView,
      @NonNull LinearLayout excludedServicesBulletsLinearLayout,
      @NonNull LinearLayout excludedServicesContainerLinearLayout,
      @NonNull LinearLayout includedServicesBulletsLinearLayout,
      @NonNull LinearLayout includedServicesContainerLinearLayout,
      @NonNull TextView sectionLabelTextView) {
    this.rootView = rootView;
    this.excludedServicesBulletsLinearLayout = excludedServicesBulletsLinearLayout;
    this.excludedServicesContainerLinearLayout = excludedServicesContainerLinearLayout;
    this.includedServicesBulletsLinearLayout = includedServicesBulletsLinearLayout;
    this.includedServicesContainerLinearLayout = includedServicesContainerLinearLayout;
    this.sectionLabelTextView = sectionLabelTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFacultativeTripServicesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // parent rather than failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the section's views to it, so bind finds them
    // when it searches parent.
    inflater.inflate(R.layout.view_facultative_trip_services_section, parent);
    // Binding parent ties the holder's root to the caller's container rather than to a view of its
    // own.
    return bind(parent);
  }

  @NonNull
  public static ViewFacultativeTripServicesSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Order is excluded bullets, excluded container, included bullets, included container, then
    // label; if excludedServicesContainerLinearLayout and sectionLabelTextView were both absent,
    // the break after the second lookup fires first and the error names
    // excludedServicesContainerLinearLayout.
    missingId: {
      id = R.id.excludedServicesBulletsLinearLayout;
      LinearLayout excludedServicesBulletsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludedServicesBulletsLinearLayout == null) {
        break missingId;
      }

      id = R.id.excludedServicesContainerLinearLayout;
      LinearLayout excludedServicesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludedServicesContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.includedServicesBulletsLinearLayout;
      LinearLayout includedServicesBulletsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedServicesBulletsLinearLayout == null) {
        break missingId;
      }

      id = R.id.includedServicesContainerLinearLayout;
      LinearLayout includedServicesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedServicesContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.sectionLabelTextView;
      TextView sectionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabelTextView == null) {
        break missingId;
      }

      // No cast is done, since the root is held as a View; the four layouts are passed in the same
      // order as the constructor's parameters.
      return new ViewFacultativeTripServicesSectionBinding(rootView,
          excludedServicesBulletsLinearLayout, excludedServicesContainerLinearLayout,
          includedServicesBulletsLinearLayout, includedServicesContainerLinearLayout,
          sectionLabelTextView);
    }
    // Reached only through a break; id still holds the lookup that failed, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

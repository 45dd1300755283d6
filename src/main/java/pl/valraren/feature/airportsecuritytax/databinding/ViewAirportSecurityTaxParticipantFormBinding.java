/*
 * Binds a participant form that is inflated straight into a caller-supplied parent. That parent
 * becomes the binding's root. Bind requires five children by ID and throws a NullPointerException
 * naming the first missing one.
 */
package pl.valraren.feature.airportsecuritytax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.feature.airportsecuritytax.R;

public final class ViewAirportSecurityTaxParticipantFormBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView filledIcon;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final TextView infantDescription;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view;

  private ViewAirportSecurityTaxParticipantFormBinding(@NonNull View rootView,
      @NonNull TextView filledIcon, @NonNull LinearLayout formContainer,
      @NonNull TextView infantDescription, @NonNull TextView titleTextView, @NonNull View view) {
    this.rootView = rootView;
    this.filledIcon = filledIcon;
    this.formContainer = formContainer;
    this.infantDescription = infantDescription;
    this.titleTextView = titleTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAirportSecurityTaxParticipantFormBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null, so the check fails fast with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent. Binding
    // parent then makes it the search root for the child lookups.
    inflater.inflate(R.layout.view_airport_security_tax_participant_form, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAirportSecurityTaxParticipantFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, filled_icon through view, and the first missing ID ends the
    // search.
    missingId: {
      id = R.id.filled_icon;
      TextView filledIcon = ViewBindings.findChildViewById(rootView, id);
      if (filledIcon == null) {
        break missingId;
      }

      id = R.id.form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.infant_description;
      TextView infantDescription = ViewBindings.findChildViewById(rootView, id);
      if (infantDescription == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewAirportSecurityTaxParticipantFormBinding(rootView, filledIcon, formContainer,
          infantDescription, titleTextView, view);
    }
    // The ID is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

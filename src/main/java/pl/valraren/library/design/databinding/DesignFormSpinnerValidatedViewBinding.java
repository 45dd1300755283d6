/*
 * Binds the design_form_spinner_validated_view layout to typed fields: a ConstraintLayout root,
 * two TextViews and a FormSpinnerView2. Inflation goes through bind, which checks three ids in a
 * fixed order and builds the binding only when all three are found.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;
import pl.valraren.library.design.form.input.FormSpinnerView2;

public final class DesignFormSpinnerValidatedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView formInputErrorLabel;

  @NonNull
  public final FormSpinnerView2 formSpinnerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DesignFormSpinnerValidatedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView formInputErrorLabel, @NonNull FormSpinnerView2 formSpinnerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.formInputErrorLabel = formInputErrorLabel;
    this.formSpinnerView = formSpinnerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignFormSpinnerValidatedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignFormSpinnerValidatedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards means parent still supplies the
    // root's layout params. Attaching happens only when asked for, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.design_form_spinner_validated_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignFormSpinnerValidatedViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.form_input_error_label;
      TextView formInputErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (formInputErrorLabel == null) {
        break missingId;
      }

      id = R.id.form_spinner_view;
      // The lookup takes its type from the variable it is assigned to. A view with this id that is
      // not a FormSpinnerView2 therefore fails with ClassCastException, not with the missing-view
      // exception.
      FormSpinnerView2 formSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (formSpinnerView == null) {
        break missingId;
      }

      id = R.id.title_Text_View;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DesignFormSpinnerValidatedViewBinding((ConstraintLayout) rootView,
          formInputErrorLabel, formSpinnerView, titleTextView);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable. For
    // example, a missing title_Text_View gives a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

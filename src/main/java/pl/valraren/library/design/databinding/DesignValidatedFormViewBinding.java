/*
 * Binds the validated form layout: a title, a form input view and an error label under a
 * ConstraintLayout root. Both inflate overloads create a new root and pass it to bind, attaching
 * it to a parent only on request. bind may also be used directly on a root obtained elsewhere.
 * Lookups go input, error label, title, and the first id that finds nothing ends in a
 * NullPointerException naming it.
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
import pl.valraren.library.design.form.input.FormInputView;

public final class DesignValidatedFormViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormInputView formInputEditText;

  @NonNull
  public final TextView formInputErrorLabel;

  @NonNull
  public final TextView titleTextView;

  private DesignValidatedFormViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormInputView formInputEditText, @NonNull TextView formInputErrorLabel,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.formInputEditText = formInputEditText;
    this.formInputErrorLabel = formInputErrorLabel;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignValidatedFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignValidatedFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches; the optional addView below does so after the
    // root exists, and the same root is bound either way.
    View root = inflater.inflate(R.layout.design_validated_form_view, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignValidatedFormViewBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control breaks to the throw with id left at that lookup.
    missingId: {
      id = R.id.formInputEditText;
      FormInputView formInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (formInputEditText == null) {
        break missingId;
      }

      id = R.id.formInputErrorLabel;
      TextView formInputErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (formInputErrorLabel == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other view type throws ClassCastException
      // here.
      return new DesignValidatedFormViewBinding((ConstraintLayout) rootView, formInputEditText,
          formInputErrorLabel, titleTextView);
    }
    // If the error label is absent, id is R.id.formInputErrorLabel and titleTextView is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

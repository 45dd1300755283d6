/*
 * Binds the design_form_input_view layout to typed fields: a ConstraintLayout root, an EditText
 * and an ImageView. Either inflate overload inflates the layout and delegates to bind, so both
 * paths get the same by-id lookups and the same exception when a view is missing.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;

public final class DesignFormInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText formInputEditText;

  @NonNull
  public final ImageView formInputImageView;

  private DesignFormInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText formInputEditText, @NonNull ImageView formInputImageView) {
    this.rootView = rootView;
    this.formInputEditText = formInputEditText;
    this.formInputImageView = formInputImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignFormInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignFormInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_form_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignFormInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The edit text is searched first, so when both ids are absent the exception names
      // formInputEditText.
      id = R.id.formInputEditText;
      EditText formInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (formInputEditText == null) {
        break missingId;
      }

      id = R.id.formInputImageView;
      ImageView formInputImageView = ViewBindings.findChildViewById(rootView, id);
      if (formInputImageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException rather than the missing-view exception.
      return new DesignFormInputViewBinding((ConstraintLayout) rootView, formInputEditText,
          formInputImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

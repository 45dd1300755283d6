/*
 * Binds the design_form_spinner_view layout to typed fields: a ConstraintLayout root, an ImageView
 * and a Spinner. The one-argument inflate passes a null parent and false to the three-argument
 * form. That form inflates, attaches if asked, then hands the root to bind for the id lookups.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;

public final class DesignFormSpinnerViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from the View that
   * ViewBinding declares to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView formSpinnerImageView;

  @NonNull
  public final Spinner formSpinnerInput;

  private DesignFormSpinnerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView formSpinnerImageView, @NonNull Spinner formSpinnerInput) {
    this.rootView = rootView;
    this.formSpinnerImageView = formSpinnerImageView;
    this.formSpinnerInput = formSpinnerInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignFormSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignFormSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_form_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignFormSpinnerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image view is looked up first. If it is absent, the spinner is not searched at all.
      id = R.id.form_spinner_image_view;
      ImageView formSpinnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (formSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.form_spinner_input;
      Spinner formSpinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (formSpinnerInput == null) {
        break missingId;
      }

      return new DesignFormSpinnerViewBinding((ConstraintLayout) rootView, formSpinnerImageView,
          formSpinnerInput);
    }
    // Only a break reaches here, so id always holds the id of the lookup that failed. The
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides the arrow icon, spacer and Spinner of the form spinner layout. inflate adds the
 * layout's contents to the given parent and binds that parent as the root. bind finds the three
 * children by ID in order and builds the holder only when all are present, otherwise throwing an
 * exception that names the first missing ID.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;

/**
 * Holds the views of design_view_form_spinner.
 */
public final class DesignViewFormSpinnerBinding implements ViewBinding {
  /**
   * The view passed to bind, kept without a cast, so any view type can be the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView designFormSpinnerArrow;

  @NonNull
  public final Space designFormSpinnerSpace;

  @NonNull
  public final Spinner designFormSpinnerSpinnerInput;

  private DesignViewFormSpinnerBinding(@NonNull View rootView, @NonNull ImageView designFormSpinnerArrow, @NonNull Space designFormSpinnerSpace, @NonNull Spinner designFormSpinnerSpinnerInput) {
    this.rootView = rootView;
    this.designFormSpinnerArrow = designFormSpinnerArrow;
    this.designFormSpinnerSpace = designFormSpinnerSpace;
    this.designFormSpinnerSpinnerInput = designFormSpinnerSpinnerInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignViewFormSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not reject null at run time, so this fails fast before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_view_form_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignViewFormSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its search; e.g. if design_form_spinner_space is missing, the
    // spinner input is never looked up and the message names the space's ID.
    missingId: {
      id = R.id.design_form_spinner_arrow;
      ImageView designFormSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (designFormSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.design_form_spinner_space;
      Space designFormSpinnerSpace = ViewBindings.findChildViewById(rootView, id);
      if (designFormSpinnerSpace == null) {
        break missingId;
      }

      id = R.id.design_form_spinner_spinner_input;
      Spinner designFormSpinnerSpinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (designFormSpinnerSpinnerInput == null) {
        break missingId;
      }

      return new DesignViewFormSpinnerBinding((View) rootView, designFormSpinnerArrow, designFormSpinnerSpace, designFormSpinnerSpinnerInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

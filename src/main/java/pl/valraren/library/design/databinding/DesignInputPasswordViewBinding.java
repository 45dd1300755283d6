/*
 * Binds the design_input_password_view layout to typed fields: a ConstraintLayout root, an
 * InputEditTextView, and two TextViews for the error and the label. Callers inflate through either
 * overload or bind an existing view. All paths end in bind, whose ordered id lookups make sure
 * every public field is non-null.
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
import pl.valraren.library.design.input.edittext.InputEditTextView;

public final class DesignInputPasswordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputEditTextView inputPasswordEditText;

  @NonNull
  public final TextView inputPasswordError;

  @NonNull
  public final TextView inputPasswordLabel;

  /**
   * Private, so an instance can only be obtained through bind, after every view has been found.
   */
  private DesignInputPasswordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputEditTextView inputPasswordEditText, @NonNull TextView inputPasswordError,
      @NonNull TextView inputPasswordLabel) {
    this.rootView = rootView;
    this.inputPasswordEditText = inputPasswordEditText;
    this.inputPasswordError = inputPasswordError;
    this.inputPasswordLabel = inputPasswordLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignInputPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignInputPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_input_password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignInputPasswordViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.input_password_edit_text;
      InputEditTextView inputPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordEditText == null) {
        break missingId;
      }

      // The error and the label are both TextViews, so only their ids tell them apart. Swapping
      // the ids in the layout would bind them to the wrong fields without any exception.
      id = R.id.input_password_error;
      TextView inputPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordError == null) {
        break missingId;
      }

      id = R.id.input_password_label;
      TextView inputPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordLabel == null) {
        break missingId;
      }

      return new DesignInputPasswordViewBinding((ConstraintLayout) rootView, inputPasswordEditText,
          inputPasswordError, inputPasswordLabel);
    }
    // Reached only through a break. The exception names the first of the three ids, in lookup
    // order, that the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

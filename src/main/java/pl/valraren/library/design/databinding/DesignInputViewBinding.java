/*
 * Gives typed access to the edit text, error, helper and label views of the input layout. inflate
 * creates the layout and passes its root to bind, which finds the four children by ID in a fixed
 * order and only then builds the holder, so an instance never has an unset view. bind can also be
 * used on a root inflated elsewhere.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;
import pl.valraren.library.design.input.edittext.InputEditTextView;

/**
 * Holds the views of design_input_view.
 */
public final class DesignInputViewBinding implements ViewBinding {
  /**
   * Must be a LinearLayout; bind casts the given root and throws ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputEditTextView inputEditText;

  @NonNull
  public final TextView inputError;

  @NonNull
  public final TextView inputHelper;

  @NonNull
  public final TextView inputLabel;

  private DesignInputViewBinding(@NonNull LinearLayout rootView, @NonNull InputEditTextView inputEditText, @NonNull TextView inputError, @NonNull TextView inputHelper, @NonNull TextView inputLabel) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.inputError = inputError;
    this.inputHelper = inputHelper;
    this.inputLabel = inputLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, as addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.design_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignInputViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first absent one ends the block; e.g. if input_helper is
    // missing, input_label is never searched and the message names input_helper.
    missingId: {
      id = R.id.input_edit_text;
      InputEditTextView inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_error;
      TextView inputError = ViewBindings.findChildViewById(rootView, id);
      if (inputError == null) {
        break missingId;
      }

      id = R.id.input_helper;
      TextView inputHelper = ViewBindings.findChildViewById(rootView, id);
      if (inputHelper == null) {
        break missingId;
      }

      id = R.id.input_label;
      TextView inputLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      return new DesignInputViewBinding((LinearLayout) rootView, inputEditText, inputError, inputHelper, inputLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the design_input_multi_condition_password_view layout to typed fields: a ConstraintLayout
 * root, an InputEditTextView, a TextView label and a RecyclerView. The one-argument inflate
 * delegates with no parent. The three-argument form inflates, attaches on request and passes the
 * root to bind. bind resolves the three ids in a fixed order before calling the private
 * constructor.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;
import pl.valraren.library.design.input.edittext.InputEditTextView;

public final class DesignInputMultiConditionPasswordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputEditTextView inputPasswordEditText;

  @NonNull
  public final TextView inputPasswordLabel;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set.
   */
  @NonNull
  public final RecyclerView inputPasswordMultiConditionList;

  private DesignInputMultiConditionPasswordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputEditTextView inputPasswordEditText, @NonNull TextView inputPasswordLabel,
      @NonNull RecyclerView inputPasswordMultiConditionList) {
    this.rootView = rootView;
    this.inputPasswordEditText = inputPasswordEditText;
    this.inputPasswordLabel = inputPasswordLabel;
    this.inputPasswordMultiConditionList = inputPasswordMultiConditionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignInputMultiConditionPasswordViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignInputMultiConditionPasswordViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching is decided only by the flag below. A non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.design_input_multi_condition_password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignInputMultiConditionPasswordViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.input_password_edit_text;
      InputEditTextView inputPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordEditText == null) {
        break missingId;
      }

      id = R.id.input_password_label;
      TextView inputPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordLabel == null) {
        break missingId;
      }

      id = R.id.input_password_multi_condition_list;
      // The lookup's return type follows the variable, so a view with this id that is not a
      // RecyclerView fails at this assignment with ClassCastException.
      RecyclerView inputPasswordMultiConditionList = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordMultiConditionList == null) {
        break missingId;
      }

      return new DesignInputMultiConditionPasswordViewBinding((ConstraintLayout) rootView,
          inputPasswordEditText, inputPasswordLabel, inputPasswordMultiConditionList);
    }
    // id is the last value assigned before the break. For example, with the edit text present but
    // the label missing, it is input_password_label, and the list is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

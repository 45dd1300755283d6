/*
 * Binds the design_input_message layout to typed fields: a LinearLayout root, an
 * InputEditTextView, a MaterialButton and a plain View. Inflation always flows into bind, which
 * looks up the three ids in order and throws at the first one absent, so a returned binding has
 * every field set.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.valraren.library.design.R;
import pl.valraren.library.design.input.edittext.InputEditTextView;

public final class DesignInputMessageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot gives callers the concrete layout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputEditTextView inputMessageEditText;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final View shadowView;

  private DesignInputMessageBinding(@NonNull LinearLayout rootView,
      @NonNull InputEditTextView inputMessageEditText, @NonNull MaterialButton sendButton,
      @NonNull View shadowView) {
    this.rootView = rootView;
    this.inputMessageEditText = inputMessageEditText;
    this.sendButton = sendButton;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignInputMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignInputMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params even though attachToParent is false here. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.design_input_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignInputMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.input_message_edit_text;
      InputEditTextView inputMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputMessageEditText == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // shadowView is checked only as a View, so any view type with this id satisfies the lookup.
      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DesignInputMessageBinding((LinearLayout) rootView, inputMessageEditText, sendButton,
          shadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

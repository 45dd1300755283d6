/*
 * Binds the dialog_fragment_api_unavailable layout to typed references for its image, info text
 * and tryAgain ArrowButton under a ConstraintLayout root. Both inflate overloads end in bind,
 * which looks up each child by ID and builds the holder only when all three are found; otherwise
 * it throws with the resource name of the first absent view.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.app.components.R;
import pl.valraren.library.design.button.ArrowButton;

public final class DialogFragmentApiUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ArrowButton tryAgain;

  private DialogFragmentApiUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView infoText, @NonNull ArrowButton tryAgain) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.infoText = infoText;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentApiUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and its layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentApiUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply the root's layout params, while addView
    // below is the single attach step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_api_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentApiUnavailableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each lookup sets id first, so a break leaves id on the view not found; with imageView
    // present and infoText absent, id is R.id.infoText and the message names it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      ArrowButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFragmentApiUnavailableBinding((ConstraintLayout) rootView, imageView,
          infoText, tryAgain);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the round outline button layout so callers reach its root, an icon and a button as fields.
 * Either inflate overload creates a new root and passes it to bind. bind looks up each child by id
 * and either returns the binding or throws, naming the first id it could not find.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.valraren.library.design.R;

public final class DesignRoundOutlineButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final MaterialButton roundButton;

  private DesignRoundOutlineButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull MaterialButton roundButton) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.roundButton = roundButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignRoundOutlineButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignRoundOutlineButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the addView below is the only attach; the
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.design_round_outline_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignRoundOutlineButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and lands on the throw, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.round_button;
      MaterialButton roundButton = ViewBindings.findChildViewById(rootView, id);
      if (roundButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DesignRoundOutlineButtonViewBinding((ConstraintLayout) rootView, addIcon,
          roundButton);
    }
    // For example, with add_icon found but round_button absent, id is R.id.round_button here, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the screen-state layout onto an existing container. inflate inflates the layout straight
 * into the given parent and then binds that parent, so the binding's root is the caller's view
 * rather than a new one. bind looks up a heading, an image, two progress buttons and a subheading
 * by id in a fixed order. It stops at the first absent view with a NullPointerException naming it.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;
import pl.valraren.library.design.button.ProgressFilledButton;
import pl.valraren.library.design.button.ProgressOutlineButton;

public final class DesignScreenStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressFilledButton progressFilledButton;

  @NonNull
  public final ProgressOutlineButton progressOutlineButton;

  @NonNull
  public final TextView subheading;

  private DesignScreenStateBinding(@NonNull View rootView, @NonNull TextView heading,
      @NonNull ImageView image, @NonNull ProgressFilledButton progressFilledButton,
      @NonNull ProgressOutlineButton progressOutlineButton, @NonNull TextView subheading) {
    this.rootView = rootView;
    this.heading = heading;
    this.image = image;
    this.progressFilledButton = progressFilledButton;
    this.progressOutlineButton = progressOutlineButton;
    this.subheading = subheading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignScreenStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked in spite of the annotation, because this path needs a real container both to inflate
    // into and to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to it, which is why the
    // parent, not the return value, is bound next.
    inflater.inflate(R.layout.design_screen_state, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignScreenStateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id holding that lookup's id; the return runs only if all
    // five succeed.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_filled_button;
      ProgressFilledButton progressFilledButton = ViewBindings.findChildViewById(rootView, id);
      if (progressFilledButton == null) {
        break missingId;
      }

      id = R.id.progress_outline_button;
      ProgressOutlineButton progressOutlineButton = ViewBindings.findChildViewById(rootView, id);
      if (progressOutlineButton == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      return new DesignScreenStateBinding(rootView, heading, image, progressFilledButton,
          progressOutlineButton, subheading);
    }
    // If heading and image are found but progress_filled_button is not, id is
    // R.id.progress_filled_button, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root view is itself the app's ImageButton, so there are no children to
 * search. inflate creates the view, adds it to a parent only when asked, and bind casts it; root
 * and button both refer to that single view.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.ImageButton;

public final class ImageButtonBinding implements ViewBinding {
  @NonNull
  private final ImageButton root;

  @NonNull
  public final ImageButton button;

  private ImageButtonBinding(@NonNull ImageButton root, @NonNull ImageButton button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return root;
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is attached only by the explicit addView call.
    View root = inflater.inflate(R.layout.image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No id lookup is made, so a rootView of any other type fails here with ClassCastException.
    ImageButton button = (ImageButton) rootView;

    return new ImageButtonBinding((ImageButton) rootView, button);
  }
}

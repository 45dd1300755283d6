/*
 * Binds a layout that is inflated straight into a caller's parent and holds a LinearLayout with id
 * labelContainer and a TextView with id label. fromView looks up each child under the root in
 * turn. It leaves the labeled block by break as soon as one lookup returns null, and the id it
 * last tried is turned into its resource name for the exception message.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  private LinearTextBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBinding fromView(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new LinearTextBinding(rootView, container, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LinearTextBinding fromInflaterParent(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, inflate adds the layout's views to parent, so
    // parent itself becomes the root passed to fromView.
    inflater.inflate(R.layout.linearText, parent);
    return fromView(parent);
  }
}

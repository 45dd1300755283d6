/*
 * Holds typed references to the arrow and text button of the arrow-button layout, which is
 * inflated straight into a caller's parent. inflate adds the layout to parent and then calls bind
 * on parent, so getRoot returns that parent. bind finds each child by ID and throws if one is
 * absent.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;
import pl.valraren.library.design.decoration.TriangleView;

public final class DesignArrowButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TriangleView arrow;

  @NonNull
  public final AppCompatTextView textBtn;

  private DesignArrowButtonViewBinding(@NonNull View rootView, @NonNull TriangleView arrow,
      @NonNull AppCompatTextView textBtn) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.textBtn = textBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignArrowButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because the layout is attached to parent, and parent then
    // becomes the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_arrow_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignArrowButtonViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      TriangleView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.textBtn;
      AppCompatTextView textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      return new DesignArrowButtonViewBinding((View) rootView, arrow, textBtn);
    }
    // Turns the failing ID into its resource name for the message. For example, with arrow present
    // and textBtn absent, id still holds R.id.textBtn when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

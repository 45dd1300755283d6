/*
 * Binds the text selector layout, whose ConstraintLayout root holds a label, a helper line, an
 * error line and the selector view. Inflation creates a fresh root, optionally adds it to a
 * parent, and passes it to bind; bind can also be called on a root the caller already has. Lookups
 * run error, helper, label, selector, and the first id with no matching view is reported in a
 * NullPointerException.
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
import pl.valraren.library.design.selector.textview.TextSelectorTextView;

public final class DesignTextSelectorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectorError;

  @NonNull
  public final TextView selectorHelper;

  @NonNull
  public final TextView selectorLabel;

  @NonNull
  public final TextSelectorTextView selectorTextView;

  private DesignTextSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectorError, @NonNull TextView selectorHelper,
      @NonNull TextView selectorLabel, @NonNull TextSelectorTextView selectorTextView) {
    this.rootView = rootView;
    this.selectorError = selectorError;
    this.selectorHelper = selectorHelper;
    this.selectorLabel = selectorLabel;
    this.selectorTextView = selectorTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignTextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView, so the attached
    // and detached paths bind the same new root.
    View root = inflater.inflate(R.layout.design_text_selector, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignTextSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block to the throw below, keeping id at the value that
    // failed.
    missingId: {
      id = R.id.selector_error;
      TextView selectorError = ViewBindings.findChildViewById(rootView, id);
      if (selectorError == null) {
        break missingId;
      }

      id = R.id.selector_helper;
      TextView selectorHelper = ViewBindings.findChildViewById(rootView, id);
      if (selectorHelper == null) {
        break missingId;
      }

      id = R.id.selector_label;
      TextView selectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectorLabel == null) {
        break missingId;
      }

      id = R.id.selector_text_view;
      TextSelectorTextView selectorTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectorTextView == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new DesignTextSelectorBinding((ConstraintLayout) rootView, selectorError, selectorHelper,
          selectorLabel, selectorTextView);
    }
    // For a layout lacking selector_helper, id here is R.id.selector_helper, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

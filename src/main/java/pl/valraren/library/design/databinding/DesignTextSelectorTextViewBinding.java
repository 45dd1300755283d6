/*
 * Binds the selector's inner text view layout: a ConstraintLayout root with start and end icons
 * around an AppCompatTextView. Callers either inflate through an overload, which creates a new
 * root and hands it to bind, or call bind directly on a root they already have. bind fetches end
 * icon, start icon and text view in that order and throws a NullPointerException with the first
 * absent id's resource name.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;

public final class DesignTextSelectorTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final AppCompatTextView textView;

  private DesignTextSelectorTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView endIcon, @NonNull ImageView startIcon,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignTextSelectorTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds the root to a hierarchy itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignTextSelectorTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done by addView below, so the returned binding wraps this new
    // root, not the parent.
    View root = inflater.inflate(R.layout.design_text_selector_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignTextSelectorTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and goes straight to building the error
    // message.
    missingId: {
      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, the type getRoot promises.
      return new DesignTextSelectorTextViewBinding((ConstraintLayout) rootView, endIcon, startIcon,
          textView);
    }
    // If only the text view is missing, id is R.id.text_view by now, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

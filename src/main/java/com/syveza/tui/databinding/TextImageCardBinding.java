/*
 * Wraps R.layout.text_image_card, whose root is a single TextImageCardView. inflate creates it
 * unattached, adds it to parent when asked and passes it to bind. bind casts it, so root and
 * cardView are then the same object.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.TextImageCardView;

public final class TextImageCardBinding implements ViewBinding {
  @NonNull
  private final TextImageCardView root;

  @NonNull
  public final TextImageCardView cardView;

  private TextImageCardBinding(@NonNull TextImageCardView root,
      @NonNull TextImageCardView cardView) {
    this.root = root;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public TextImageCardView getRoot() {
    return root;
  }

  @NonNull
  public static TextImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.text_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextImageCardBinding bind(@NonNull View rootView) {
    // A null rootView fails here by name. A root of another type fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextImageCardView textImageCardView = (TextImageCardView) rootView;

    return new TextImageCardBinding((TextImageCardView) rootView, textImageCardView);
  }
}

/*
 * Holds the arrow button and the Lottie progress animation that share the progress button's
 * FrameLayout root. Either inflate overload creates the root and passes it to bind, which finds
 * both children by ID and only then builds the holder; bind also accepts a root inflated
 * elsewhere. A missing child throws an exception naming its ID.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import pl.valraren.library.design.R;
import pl.valraren.library.design.button.ArrowButton;

/**
 * Holds the views of design_progress_button.
 */
public final class DesignProgressButtonBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArrowButton actionArrowButton;

  @NonNull
  public final LottieAnimationView progressAnimation;

  private DesignProgressButtonBinding(@NonNull FrameLayout rootView, @NonNull ArrowButton actionArrowButton, @NonNull LottieAnimationView progressAnimation) {
    this.rootView = rootView;
    this.actionArrowButton = actionArrowButton;
    this.progressAnimation = progressAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is separate so bind always gets the inflated
    // root. attachToParent true needs a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.design_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    // If action_arrow_button is found but progress_animation is not, id still holds the latter
    // when the block is left, so the message names it.
    missingId: {
      id = R.id.action_arrow_button;
      ArrowButton actionArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (actionArrowButton == null) {
        break missingId;
      }

      id = R.id.progress_animation;
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      return new DesignProgressButtonBinding((FrameLayout) rootView, actionArrowButton, progressAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

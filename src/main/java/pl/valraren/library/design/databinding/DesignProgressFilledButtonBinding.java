/*
 * Pairs a Material filled button with a Lottie progress animation inside a FrameLayout root. Both
 * inflate overloads create that root and hand it to bind, which looks up the two children by ID
 * and builds the holder only when both exist; bind also works on a root inflated elsewhere. The
 * first missing child ends binding with an exception naming its ID.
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
import com.google.android.material.button.MaterialButton;
import pl.valraren.library.design.R;

/**
 * Holds the views of design_progress_filled_button.
 */
public final class DesignProgressFilledButtonBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a root that is not a FrameLayout throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton filledButton;

  @NonNull
  public final LottieAnimationView progressAnimation;

  private DesignProgressFilledButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton filledButton, @NonNull LottieAnimationView progressAnimation) {
    this.rootView = rootView;
    this.filledButton = filledButton;
    this.progressAnimation = progressAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignProgressFilledButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignProgressFilledButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false sizes the root from parent's layout params; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.design_progress_filled_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignProgressFilledButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the failure path below knows which view was absent.
      id = R.id.filled_button;
      MaterialButton filledButton = ViewBindings.findChildViewById(rootView, id);
      if (filledButton == null) {
        break missingId;
      }

      id = R.id.progress_animation;
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      return new DesignProgressFilledButtonBinding((FrameLayout) rootView, filledButton, progressAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

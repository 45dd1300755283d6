/*
 * Pairs a Material outline button with a Lottie progress animation under a FrameLayout root.
 * Either inflate overload builds the root and passes it to bind, which finds the two children by
 * ID and constructs the holder only when both are present; bind can also be called on an already
 * inflated root. An absent child throws an exception naming its resource ID.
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
 * Holds the views of design_progress_outline_button.
 */
public final class DesignProgressOutlineButtonBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout; a root of another type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton outlineButton;

  @NonNull
  public final LottieAnimationView progressAnimation;

  private DesignProgressOutlineButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton outlineButton, @NonNull LottieAnimationView progressAnimation) {
    this.rootView = rootView;
    this.outlineButton = outlineButton;
    this.progressAnimation = progressAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignProgressOutlineButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignProgressOutlineButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation so the returned root is the inflated view in both
    // cases; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.design_progress_outline_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignProgressOutlineButtonBinding bind(@NonNull View rootView) {
    int id;
    // For example, if outline_button exists but progress_animation does not, the break leaves
    // progress_animation's ID in id and the message names it.
    missingId: {
      id = R.id.outline_button;
      MaterialButton outlineButton = ViewBindings.findChildViewById(rootView, id);
      if (outlineButton == null) {
        break missingId;
      }

      id = R.id.progress_animation;
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      return new DesignProgressOutlineButtonBinding((FrameLayout) rootView, outlineButton, progressAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

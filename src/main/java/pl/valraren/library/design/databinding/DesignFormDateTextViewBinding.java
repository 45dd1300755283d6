/*
 * Binds the design_form_date_text_view layout to typed fields: a ConstraintLayout root, an
 * ImageView and a TextView. Both inflate overloads build the tree and pass it to bind. bind finds
 * each child by id and calls the private constructor only when all of them are present, so an
 * instance never holds a null view.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;

public final class DesignFormDateTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView formDateImageView;

  @NonNull
  public final TextView formDateText;

  private DesignFormDateTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView formDateImageView, @NonNull TextView formDateText) {
    this.rootView = rootView;
    this.formDateImageView = formDateImageView;
    this.formDateText = formDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignFormDateTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignFormDateTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to give the root its layout params. Attaching, when asked for, is done
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.design_form_date_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignFormDateTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.form_date_image_view;
      ImageView formDateImageView = ViewBindings.findChildViewById(rootView, id);
      if (formDateImageView == null) {
        break missingId;
      }

      id = R.id.form_date_text;
      TextView formDateText = ViewBindings.findChildViewById(rootView, id);
      if (formDateText == null) {
        break missingId;
      }

      return new DesignFormDateTextViewBinding((ConstraintLayout) rootView, formDateImageView,
          formDateText);
    }
    // Only a break reaches this line, so id still names the lookup that failed. For example, if
    // form_date_image_view is absent, the text view is never searched and the message names the
    // image view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

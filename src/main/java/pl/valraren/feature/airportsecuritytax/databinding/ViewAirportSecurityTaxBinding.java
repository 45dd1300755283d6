/*
 * Wraps a layout holding an arrow button, an icon, a title and a description. Inflation always
 * goes through bind. Bind fails if any of the four named children is missing, or if the root is
 * not a ConstraintLayout. The root is exposed twice, as getRoot and as the rootLayout field, and
 * both are the same object.
 */
package pl.valraren.feature.airportsecuritytax.databinding;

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

import pl.valraren.feature.airportsecuritytax.R;
import pl.valraren.library.design.button.ArrowButton;

public final class ViewAirportSecurityTaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowButton actionArrowButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Refers to the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  private ViewAirportSecurityTaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowButton actionArrowButton, @NonNull TextView descriptionTextView,
      @NonNull ImageView iconImageView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionArrowButton = actionArrowButton;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAirportSecurityTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAirportSecurityTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind receives the layout's own root; if attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_airport_security_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAirportSecurityTaxBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in a fixed order, and the exception names the first one in that order
    // that is missing.
    missingId: {
      id = R.id.action_arrow_button;
      ArrowButton actionArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (actionArrowButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The root is cast before the title lookup, so a root of another type throws
      // ClassCastException even when the title exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewAirportSecurityTaxBinding((ConstraintLayout) rootView, actionArrowButton,
          descriptionTextView, iconImageView, rootLayout, titleTextView);
    }
    // The missing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the error view, tooltip icon, date text view and label of the date form widget. inflate
 * attaches the layout's contents to the given parent and binds the parent, so the caller's own
 * view becomes the root rather than a new one. bind looks up all four children by ID in a fixed
 * order and throws on the first missing one, so every built instance holds all four.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;
import pl.valraren.library.design.form.error.FormErrorView;
import pl.valraren.library.design.form.input.FormTextView;

/**
 * Holds the views of design_view_form_date_widget.
 */
public final class DesignViewFormDateWidgetBinding implements ViewBinding {
  /**
   * Stored as given to bind with no cast; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FormErrorView designFormDateErrorView;

  @NonNull
  public final ImageView designFormDateTooltip;

  @NonNull
  public final FormTextView designFormDateView;

  @NonNull
  public final TextView designFormDateWidgetLabel;

  private DesignViewFormDateWidgetBinding(@NonNull View rootView, @NonNull FormErrorView designFormDateErrorView, @NonNull ImageView designFormDateTooltip, @NonNull FormTextView designFormDateView, @NonNull TextView designFormDateWidgetLabel) {
    this.rootView = rootView;
    this.designFormDateErrorView = designFormDateErrorView;
    this.designFormDateTooltip = designFormDateTooltip;
    this.designFormDateView = designFormDateView;
    this.designFormDateWidgetLabel = designFormDateWidgetLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignViewFormDateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the annotation does not block null at run time; the contents cannot
    // be attached without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches to parent; its return value is dropped since bind searches
    // parent directly.
    inflater.inflate(R.layout.design_view_form_date_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignViewFormDateWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned ahead of each lookup; e.g. with design_form_date_tooltip missing, the error
    // view is found, the break leaves the tooltip's ID in id, and the message names it.
    missingId: {
      id = R.id.design_form_date_error_view;
      FormErrorView designFormDateErrorView = ViewBindings.findChildViewById(rootView, id);
      if (designFormDateErrorView == null) {
        break missingId;
      }

      id = R.id.design_form_date_tooltip;
      ImageView designFormDateTooltip = ViewBindings.findChildViewById(rootView, id);
      if (designFormDateTooltip == null) {
        break missingId;
      }

      id = R.id.design_form_date_view;
      FormTextView designFormDateView = ViewBindings.findChildViewById(rootView, id);
      if (designFormDateView == null) {
        break missingId;
      }

      id = R.id.design_form_date_widget_label;
      TextView designFormDateWidgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (designFormDateWidgetLabel == null) {
        break missingId;
      }

      return new DesignViewFormDateWidgetBinding((View) rootView, designFormDateErrorView, designFormDateTooltip, designFormDateView, designFormDateWidgetLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the error view, tooltip icon, text view and label of the text form widget. inflate
 * attaches the layout's contents to the caller's parent and binds that parent, so no separate root
 * view is created. bind searches for the four children by ID in field order and only builds the
 * holder when every one is found; otherwise it throws naming the first absent ID.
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
 * Holds the views of design_view_form_text_widget.
 */
public final class DesignViewFormTextWidgetBinding implements ViewBinding {
  /**
   * Whatever view was handed to bind, with no cast; after inflate it is the given parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FormErrorView designFormTextErrorView;

  @NonNull
  public final ImageView designFormTextTooltip;

  @NonNull
  public final FormTextView designFormTextView;

  @NonNull
  public final TextView designFormTextWidgetLabel;

  private DesignViewFormTextWidgetBinding(@NonNull View rootView, @NonNull FormErrorView designFormTextErrorView, @NonNull ImageView designFormTextTooltip, @NonNull FormTextView designFormTextView, @NonNull TextView designFormTextWidgetLabel) {
    this.rootView = rootView;
    this.designFormTextErrorView = designFormTextErrorView;
    this.designFormTextTooltip = designFormTextTooltip;
    this.designFormTextView = designFormTextView;
    this.designFormTextWidgetLabel = designFormTextWidgetLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignViewFormTextWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because the annotation is not checked at run time and this inflate has no detached
    // path, so a null parent fails here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent; the returned view is not used since bind works on parent
    // itself.
    inflater.inflate(R.layout.design_view_form_text_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignViewFormTextWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the absent ID; e.g. a missing
    // design_form_text_view skips the label lookup and the message names design_form_text_view.
    missingId: {
      id = R.id.design_form_text_error_view;
      FormErrorView designFormTextErrorView = ViewBindings.findChildViewById(rootView, id);
      if (designFormTextErrorView == null) {
        break missingId;
      }

      id = R.id.design_form_text_tooltip;
      ImageView designFormTextTooltip = ViewBindings.findChildViewById(rootView, id);
      if (designFormTextTooltip == null) {
        break missingId;
      }

      id = R.id.design_form_text_view;
      FormTextView designFormTextView = ViewBindings.findChildViewById(rootView, id);
      if (designFormTextView == null) {
        break missingId;
      }

      id = R.id.design_form_text_widget_label;
      TextView designFormTextWidgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (designFormTextWidgetLabel == null) {
        break missingId;
      }

      return new DesignViewFormTextWidgetBinding((View) rootView, designFormTextErrorView, designFormTextTooltip, designFormTextView, designFormTextWidgetLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

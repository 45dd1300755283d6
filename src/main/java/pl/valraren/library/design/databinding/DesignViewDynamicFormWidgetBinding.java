/*
 * Binds the dynamic form widget layout into a caller's container, exposing a LinearLayout
 * container and a title. inflate inflates straight into the parent and binds that parent, so
 * getRoot returns the caller's view. bind looks up the container first, then the title, and throws
 * a NullPointerException naming whichever id is missing first.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;

public final class DesignViewDynamicFormWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A LinearLayout found by id under the root; its own children are not bound here.
   */
  @NonNull
  public final LinearLayout designDynamicFormContainer;

  @NonNull
  public final TextView designDynamicFormTitle;

  private DesignViewDynamicFormWidgetBinding(@NonNull View rootView,
      @NonNull LinearLayout designDynamicFormContainer,
      @NonNull TextView designDynamicFormTitle) {
    this.rootView = rootView;
    this.designDynamicFormContainer = designDynamicFormContainer;
    this.designDynamicFormTitle = designDynamicFormTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignViewDynamicFormWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the inflater attaches the layout, placing both views under parent for
    // bind.
    inflater.inflate(R.layout.design_view_dynamic_form_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignViewDynamicFormWidgetBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out here, skipping construction with id still set.
    missingId: {
      id = R.id.design_dynamic_form_container;
      LinearLayout designDynamicFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (designDynamicFormContainer == null) {
        break missingId;
      }

      id = R.id.design_dynamic_form_title;
      TextView designDynamicFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (designDynamicFormTitle == null) {
        break missingId;
      }

      return new DesignViewDynamicFormWidgetBinding(rootView, designDynamicFormContainer,
          designDynamicFormTitle);
    }
    // A missing container leaves id at R.id.design_dynamic_form_container, so the title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

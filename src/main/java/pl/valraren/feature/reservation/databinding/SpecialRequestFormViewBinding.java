/*
 * View binding for the special request form layout. inflate builds the view tree from
 * special_request_form_view, and bind resolves seven required child views by id into final fields,
 * with the ConstraintLayout root returned by getRoot. The lookups run in a fixed order inside a
 * labelled block. The first lookup that returns null breaks out of the block, and its id is turned
 * into a resource name for a NullPointerException, so the message names the first missing view in
 * that order.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.feature.reservation.R;
import pl.valraren.library.design.form.input.FormValidatedView;

public final class SpecialRequestFormViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormValidatedView additionalInput;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView selectLabel;

  @NonNull
  public final LinearLayout selectRequestContainer;

  @NonNull
  public final TextView selectRequestRemoveLabel;

  @NonNull
  public final TextView selectRequestTitle;

  @NonNull
  public final View separator;

  private SpecialRequestFormViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormValidatedView additionalInput, @NonNull ImageView arrow,
      @NonNull TextView selectLabel, @NonNull LinearLayout selectRequestContainer,
      @NonNull TextView selectRequestRemoveLabel, @NonNull TextView selectRequestTitle,
      @NonNull View separator) {
    this.rootView = rootView;
    this.additionalInput = additionalInput;
    this.arrow = arrow;
    this.selectLabel = selectLabel;
    this.selectRequestContainer = selectRequestContainer;
    this.selectRequestRemoveLabel = selectRequestRemoveLabel;
    this.selectRequestTitle = selectRequestTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialRequestFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialRequestFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.special_request_form_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialRequestFormViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, and id is updated before each one so that a failure reports
      // the view being looked for.
      id = R.id.additional_input;
      FormValidatedView additionalInput = ViewBindings.findChildViewById(rootView, id);
      if (additionalInput == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.select_label;
      TextView selectLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectLabel == null) {
        break missingId;
      }

      id = R.id.select_request_container;
      LinearLayout selectRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectRequestContainer == null) {
        break missingId;
      }

      id = R.id.select_request_remove_label;
      TextView selectRequestRemoveLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectRequestRemoveLabel == null) {
        break missingId;
      }

      id = R.id.select_request_title;
      TextView selectRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectRequestTitle == null) {
        break missingId;
      }

      // separator is typed as a plain View, so any view type with this id is accepted.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Assumes the bound root is a ConstraintLayout; any other type throws ClassCastException
      // here after all seven lookups have succeeded.
      return new SpecialRequestFormViewBinding((ConstraintLayout) rootView, additionalInput, arrow,
          selectLabel, selectRequestContainer, selectRequestRemoveLabel, selectRequestTitle,
          separator);
    }
    // Reached only through break missingId, with id still set to the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

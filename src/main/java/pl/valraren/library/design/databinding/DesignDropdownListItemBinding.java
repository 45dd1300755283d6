/*
 * Binds design_dropdown_list_item, inflated straight into a caller's parent, to seven typed
 * fields: body and label TextViews, two ImageViews, a LinearLayout container and two divider
 * Views. inflate attaches the views to the parent and binds the parent, so getRoot returns it.
 * bind fails with a NullPointerException naming the first of the seven ids it cannot find, so a
 * binding always has every field set.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;

/**
 * Holds the views of design_dropdown_list_item.
 */
public final class DesignDropdownListItemBinding implements ViewBinding {
  /**
   * A plain View, since it is whatever parent was given to inflate or whatever view was given to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final View internalDivider;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final View topDivider;

  private DesignDropdownListItemBinding(@NonNull View rootView, @NonNull TextView body, @NonNull ImageView dropdownIcon, @NonNull View internalDivider, @NonNull LinearLayout itemContainer, @NonNull TextView label, @NonNull ImageView leftIcon, @NonNull View topDivider) {
    this.rootView = rootView;
    this.body = body;
    this.dropdownIcon = dropdownIcon;
    this.internalDivider = internalDivider;
    this.itemContainer = itemContainer;
    this.label = label;
    this.leftIcon = leftIcon;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignDropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time check because @NonNull is not enforced; it rejects a null parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent and discards the returned view; parent is then what
    // bind searches.
    inflater.inflate(R.layout.design_dropdown_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignDropdownListItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null from any lookup breaks out to the error code, leaving id on that
    // view. Only when all seven are found is the return reached.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.dropdown_icon;
      ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = R.id.internal_divider;
      View internalDivider = ViewBindings.findChildViewById(rootView, id);
      if (internalDivider == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new DesignDropdownListItemBinding((View) rootView, body, dropdownIcon, internalDivider, itemContainer, label, leftIcon, topDivider);
    }
    // Resolves the numeric id to its package:id/entry name for the message, for example ending in
    // id/top_divider if only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

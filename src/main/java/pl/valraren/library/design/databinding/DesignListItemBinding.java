/*
 * Exposes the eleven views of the list item layout, from the dividers and icons to the text block,
 * badge and button. Unlike bindings that create their own root, inflate adds the layout's contents
 * straight into the given parent and binds that parent, so the parent becomes the root. bind
 * checks each ID in a fixed order and throws on the first missing one, so a built instance always
 * holds all eleven views.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import pl.valraren.library.design.R;
import pl.valraren.library.design.badge.Badge;

/**
 * Holds the views of design_list_item.
 */
public final class DesignListItemBinding implements ViewBinding {
  /**
   * Typed as View because bind accepts any root with no cast; after inflate it is the caller's
   * parent, and item_root_layout is a separate child found under it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Badge badge;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialButton buttonRight;

  @NonNull
  public final TextView helper;

  @NonNull
  public final ConstraintLayout itemRootLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final View topDivider;

  private DesignListItemBinding(@NonNull View rootView, @NonNull Badge badge, @NonNull View bottomDivider, @NonNull MaterialButton buttonRight, @NonNull TextView helper, @NonNull ConstraintLayout itemRootLayout, @NonNull TextView label, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView subheading, @NonNull LinearLayout textContainer, @NonNull View topDivider) {
    this.rootView = rootView;
    this.badge = badge;
    this.bottomDivider = bottomDivider;
    this.buttonRight = buttonRight;
    this.helper = helper;
    this.itemRootLayout = itemRootLayout;
    this.label = label;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subheading = subheading;
    this.textContainer = textContainer;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time; this explicit check fails fast with a clear
    // message before inflation, since this inflate has no detached-root path.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated content to parent, and the return value is
    // ignored because parent itself is what bind searches.
    inflater.inflate(R.layout.design_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the failure path can name the view; e.g. if only
    // right_icon is absent, badge through left_icon are found, then the break leaves right_icon in
    // id and the message names it.
    missingId: {
      id = R.id.badge;
      Badge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.button_right;
      MaterialButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.helper;
      TextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.item_root_layout;
      ConstraintLayout itemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRootLayout == null) {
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

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new DesignListItemBinding((View) rootView, badge, bottomDivider, buttonRight, helper, itemRootLayout, label, leftIcon, rightIcon, subheading, textContainer, topDivider);
    }
    // Turns the numeric ID into its full resource name; reached only through a break, as the block
    // otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

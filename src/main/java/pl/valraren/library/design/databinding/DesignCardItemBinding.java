/*
 * Binds the views of design_card_item for a layout that is inflated straight into a caller's
 * parent rather than having a root of its own. inflate adds the layout's views to that parent and
 * binds the parent itself, so getRoot returns the parent. bind needs all five child ids and throws
 * naming the first one it cannot find.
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

/**
 * Holds the views of design_card_item.
 */
public final class DesignCardItemBinding implements ViewBinding {
  /**
   * A plain View, since it is whatever parent was passed to inflate or whatever view was passed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View cardItemDivider;

  @NonNull
  public final TextView cardItemHelper;

  @NonNull
  public final TextView cardItemLabel;

  @NonNull
  public final ImageView cardItemLeftIcon;

  @NonNull
  public final ImageView cardItemRightIcon;

  private DesignCardItemBinding(@NonNull View rootView, @NonNull View cardItemDivider, @NonNull TextView cardItemHelper, @NonNull TextView cardItemLabel, @NonNull ImageView cardItemLeftIcon, @NonNull ImageView cardItemRightIcon) {
    this.rootView = rootView;
    this.cardItemDivider = cardItemDivider;
    this.cardItemHelper = cardItemHelper;
    this.cardItemLabel = cardItemLabel;
    this.cardItemLeftIcon = cardItemLeftIcon;
    this.cardItemRightIcon = cardItemRightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check fails fast with the message "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the new views to parent. That
    // is why parent, not the return value, is what gets bound.
    inflater.inflate(R.layout.design_card_item, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. After a break, id names the first missing view, which the code
    // below turns into its resource name for the message.
    missingId: {
      id = R.id.card_item_divider;
      View cardItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardItemDivider == null) {
        break missingId;
      }

      id = R.id.card_item_helper;
      TextView cardItemHelper = ViewBindings.findChildViewById(rootView, id);
      if (cardItemHelper == null) {
        break missingId;
      }

      id = R.id.card_item_label;
      TextView cardItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardItemLabel == null) {
        break missingId;
      }

      id = R.id.card_item_left_icon;
      ImageView cardItemLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardItemLeftIcon == null) {
        break missingId;
      }

      id = R.id.card_item_right_icon;
      ImageView cardItemRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardItemRightIcon == null) {
        break missingId;
      }

      return new DesignCardItemBinding((View) rootView, cardItemDivider, cardItemHelper, cardItemLabel, cardItemLeftIcon, cardItemRightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

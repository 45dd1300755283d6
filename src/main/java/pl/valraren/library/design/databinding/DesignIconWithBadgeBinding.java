/*
 * Binds the design_icon_with_badge layout to an ImageView and a TextView, with the caller's parent
 * serving as the binding's root. inflate adds the layout's views straight into parent and then
 * binds parent, so the lookups search the parent's descendants.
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

public final class DesignIconWithBadgeBinding implements ViewBinding {
  /**
   * A plain View, since it is whatever container was bound and not a type fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView notificationBadge;

  private DesignIconWithBadgeBinding(@NonNull View rootView, @NonNull ImageView itemIcon,
      @NonNull TextView notificationBadge) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignIconWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because parent is both the inflation target and the root passed to bind.
    // A null parent would leave the views nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_icon_with_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignIconWithBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.notification_badge;
      TextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      return new DesignIconWithBadgeBinding(rootView, itemIcon, notificationBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the container, icon and label of the badge layout. inflate attaches
 * the layout to a required parent and binds against that parent, so the parent is the root. bind
 * looks up the three children in the order container, icon, label, and builds the binding only
 * when all three are found.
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

public final class DesignBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private DesignBadgeBinding(@NonNull View rootView, @NonNull LinearLayout badgeContainer,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignBadgeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.badge_container;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. If
      // rootView is not a ViewGroup, nothing is found and badge_container is the ID reported.
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new DesignBadgeBinding((View) rootView, badgeContainer, icon, label);
    }
    // If several views are absent, only the first in lookup order is named; for example, with icon
    // and label both missing, the message names icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the top navigation bar into a container the caller provides. inflate adds the layout to
 * that parent, and bind then resolves two badge icons, a logo and the toolbar from under it.
 * Because the parent becomes the root, getRoot returns the caller's own view. bind checks action
 * icon, logo, support icon and toolbar in turn and throws on the first one absent.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pl.valraren.library.design.R;
import pl.valraren.library.design.badge.IconWithBadge;

public final class DesignTopNavbarBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or the view passed to bind; no cast is applied, so any
   * View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final IconWithBadge actionIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final IconWithBadge supportIcon;

  @NonNull
  public final MaterialToolbar toolbar;

  private DesignTopNavbarBinding(@NonNull View rootView, @NonNull IconWithBadge actionIcon,
      @NonNull ImageView logo, @NonNull IconWithBadge supportIcon,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.logo = logo;
    this.supportIcon = supportIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignTopNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops a null parent before inflation with a NullPointerException reading "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind finds them when it
    // searches parent next.
    inflater.inflate(R.layout.design_top_navbar, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignTopNavbarBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw with id left at that lookup.
    missingId: {
      id = R.id.action_icon;
      IconWithBadge actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.support_icon;
      IconWithBadge supportIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DesignTopNavbarBinding(rootView, actionIcon, logo, supportIcon, toolbar);
    }
    // For example, action_icon and logo present but support_icon absent leaves id at
    // R.id.support_icon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

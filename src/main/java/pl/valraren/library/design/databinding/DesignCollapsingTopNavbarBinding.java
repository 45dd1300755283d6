/*
 * Binds design_collapsing_top_navbar, whose views are inflated directly into a given parent, to
 * three typed fields: two ImageViews and a CollapsingToolbarLayout. inflate attaches the layout to
 * the parent and then binds that parent, so the parent becomes the binding's root. bind fails with
 * a NullPointerException naming the first of the three ids it cannot find.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import pl.valraren.library.design.R;

/**
 * Holds the views of design_collapsing_top_navbar.
 */
public final class DesignCollapsingTopNavbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private DesignCollapsingTopNavbarBinding(@NonNull View rootView, @NonNull ImageView actionIcon, @NonNull ImageView navigationIcon, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.navigationIcon = navigationIcon;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignCollapsingTopNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is only an annotation, so a null parent is reported by name
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is not kept: attaching puts the new views into parent, and
    // parent is then the view searched by bind.
    inflater.inflate(R.layout.design_collapsing_top_navbar, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignCollapsingTopNavbarBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block with id still set to that view's id.
    missingId: {
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new DesignCollapsingTopNavbarBinding((View) rootView, actionIcon, navigationIcon, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

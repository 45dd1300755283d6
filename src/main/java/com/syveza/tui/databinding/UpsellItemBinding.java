/*
 * Binds the upsell_item layout. bind looks up eleven child views by id in a fixed order, from the
 * container and header icons through the message labels to the two RecyclerViews, then passes them
 * with the LinearLayout root to the private constructor. The inflate overloads produce the view
 * without attaching it, optionally add it to the parent, and hand it to bind. A missing view stops
 * the lookups at once and ends in a NullPointerException naming that id, so no binding with a null
 * field is returned.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

/**
 * View binding for upsell_item: one upsell card with its header icon, variants and actions.
 */
public final class UpsellItemBinding implements ViewBinding {
  /**
   * Kept apart from the public fields and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView leftHeaderIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView rightHeaderIcon;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView orderedMessage;

  @NonNull
  public final RecyclerView variantsList;

  @NonNull
  public final RecyclerView actionsList;

  private UpsellItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView leftHeaderIcon, @NonNull TextView title, @NonNull ImageView rightHeaderIcon, @NonNull ImageView selectedIcon, @NonNull TextView descriptionTextView, @NonNull TextView infoMessage, @NonNull TextView errorMessage, @NonNull TextView orderedMessage, @NonNull RecyclerView variantsList, @NonNull RecyclerView actionsList) {
    this.rootView = rootView;
    this.container = container;
    this.leftHeaderIcon = leftHeaderIcon;
    this.title = title;
    this.rightHeaderIcon = rightHeaderIcon;
    this.selectedIcon = selectedIcon;
    this.descriptionTextView = descriptionTextView;
    this.infoMessage = infoMessage;
    this.errorMessage = errorMessage;
    this.orderedMessage = orderedMessage;
    this.variantsList = variantsList;
    this.actionsList = actionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the inflated view gets no layout params
    // from a parent and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand below. This way bind
    // receives the inflated root itself rather than the parent, which inflating with attach set to
    // true would return.
    View root = inflater.inflate(R.layout.upsell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break the variable still names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.leftHeaderIcon;
      ImageView leftHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftHeaderIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rightHeaderIcon;
      ImageView rightHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightHeaderIcon == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.infoMessage;
      TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.orderedMessage;
      TextView orderedMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderedMessage == null) {
        break missingId;
      }

      id = R.id.variantsList;
      RecyclerView variantsList = ViewBindings.findChildViewById(rootView, id);
      if (variantsList == null) {
        break missingId;
      }

      id = R.id.actionsList;
      RecyclerView actionsList = ViewBindings.findChildViewById(rootView, id);
      if (actionsList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. The arguments must follow the
      // constructor's parameter order. Several share the type TextView or ImageView, so a swapped
      // pair would still compile and bind the wrong views.
      return new UpsellItemBinding((LinearLayout) rootView, container, leftHeaderIcon, title, rightHeaderIcon, selectedIcon, descriptionTextView, infoMessage, errorMessage, orderedMessage, variantsList, actionsList);
    }
    // The message carries the full resource name, for example one ending in id/variantsList when
    // the variants list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

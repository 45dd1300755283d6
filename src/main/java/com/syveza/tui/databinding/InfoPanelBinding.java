/*
 * Binds the infoPanel layout, a LinearLayout root with header and body containers, title and
 * subtitle text, two image views and amount and date text. inflate inflates detached, optionally
 * adds the view to parent, and hands it to bind. bind resolves eight child ids one after another
 * and, on the first id not found, throws with that id's resource name, so every field of a
 * returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class InfoPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  private InfoPanelBinding(@NonNull LinearLayout root, @NonNull LinearLayout header,
      @NonNull LinearLayout body, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ImageView icon, @NonNull ImageView badgeIcon, @NonNull TextView amountText,
      @NonNull TextView dateText) {
    this.root = root;
    this.header = header;
    this.body = body;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.badgeIcon = badgeIcon;
    this.amountText = amountText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the same inflated root reaches
    // bind in both cases.
    View root = inflater.inflate(R.layout.infoPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The header and body containers are looked up before their contents; a layout missing both
      // reports only header.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The titleText and subtitleText fields are read from the infoTitle and infoSubtitle ids,
      // and icon and badgeIcon below from infoIcon and infoBadgeIcon.
      id = R.id.infoTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.infoSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoBadgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // Lookups search all descendants of the root, so amountText and dateText need not be its
      // direct children.
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Only after all eight lookups succeed is the root cast to LinearLayout; a different root
      // type throws ClassCastException instead of a missing-id error.
      return new InfoPanelBinding((LinearLayout) rootView, header, body, titleText, subtitleText,
          icon, badgeIcon, amountText, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the map_info layout, caching its map preview, icon and eight text views for address,
 * distance, hours, phone, price, subtitle, title and website. Each inflate overload inflates the
 * layout unattached, adds the root to the parent only when asked, and calls bind. bind resolves
 * the ten children in a fixed order and throws a NullPointerException naming the first one
 * missing. The root must be a ConstraintLayout, because it is cast to one for getRoot.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.app.ui.map.MapLiteView;

public final class MapInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final TextView hoursView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MapLiteView mapView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  /**
   * This field is filled from the child whose id is nameView, so the layout must keep that id for
   * the lookup to succeed.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView websiteView;

  private MapInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressView,
      @NonNull TextView distanceView, @NonNull TextView hoursView, @NonNull TextView phoneView,
      @NonNull ImageView iconView, @NonNull MapLiteView mapView, @NonNull TextView priceView,
      @NonNull TextView subtitleView, @NonNull TextView titleView, @NonNull TextView websiteView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.distanceView = distanceView;
    this.hoursView = hoursView;
    this.phoneView = phoneView;
    this.iconView = iconView;
    this.mapView = mapView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.websiteView = websiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here, and adding happens below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // id is rewritten before each lookup, so after a break it holds the failing view's id. For
    // example, if only websiteView is absent, all nine earlier lookups succeed and the message
    // names websiteView.
    missingId: {
      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.distanceView;
      TextView distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.hoursView;
      TextView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapLiteView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.websiteView;
      TextView websiteView = ViewBindings.findChildViewById(rootView, id);
      if (websiteView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once every child is found. A root of another type
      // therefore fails here with ClassCastException, not with the missing-view error.
      return new MapInfoBinding((ConstraintLayout) rootView, addressView, distanceView, hoursView,
          phoneView, iconView, mapView, priceView, subtitleView, titleView, websiteView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

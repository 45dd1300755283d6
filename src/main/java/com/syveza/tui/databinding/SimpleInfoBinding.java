/*
 * Binds the simple_info layout into a caller-supplied parent, exposing an image, a title, a
 * subtitle and a container. inflate attaches the layout's views to the parent and binds the
 * parent, so the binding's root is that parent. bind requires all four views and stops at the
 * first one it cannot find, throwing with that view's resource name.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

/**
 * A view containing an icon and two labels: title and subtitle.
 */
public final class SimpleInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  private SimpleInfoBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check gives a clear failure for Java callers who ignore the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views are found by searching parent
    // itself.
    inflater.inflate(R.layout.simple_info, parent);
    return bind(parent);
  }

  @NonNull
  public static SimpleInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, subtitle, title, container. Because id is overwritten before
    // each lookup, the error names the first absent view.
    missingId: {
      id = R.id.simple_info_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.simple_info_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.simple_info_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.simple_info_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The constructor takes the subtitle before the title, so swapping these arguments would
      // compile and silently mix up the labels.
      return new SimpleInfoBinding(rootView, image, subtitle, title, container);
    }
    // getResourceName turns the ID into a package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the text_image_view layout, whose views are inflated straight into the parent, so the
 * parent itself serves as the root. inflate attaches the layout to the parent and then calls bind
 * on that parent. bind finds the label and icon by id and throws naming the first one that is
 * absent.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

/**
 * The Class TextImageBinding.
 *
 * View binding for a merged layout with a label and an icon
 */
public final class TextImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ImageView icon;

  private TextImageBinding(@NonNull View rootView, @NonNull AppCompatTextView label,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.label = label;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout has no root view of its own to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent; the parent, not the returned view, is then
    // bound.
    inflater.inflate(R.layout.text_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TextImageBinding bind(@NonNull View rootView) {
    int id;
    // When the block breaks, id holds the failed lookup's id; for example, it holds the icon's id
    // if only the icon is missing.
    missingId: {
      id = R.id.text_image_label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text_image_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new TextImageBinding(rootView, label, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

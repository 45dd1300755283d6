/*
 * Holds typed references to the four views of the arrow item layout, so callers reach them without
 * repeated lookups. inflate adds the layout's views straight into the given parent and then passes
 * that parent to bind. bind finds each required view by id and fails fast, naming the first one it
 * cannot find.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public final class ArrowItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ArrowButton arrowButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  private ArrowItemBinding(@NonNull View rootView, @NonNull ArrowButton arrowButton,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the container passed to inflate or bind, not a view created by this class.
    return rootView;
  }

  @NonNull
  public static ArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not checked at run time, so a null parent is rejected here with
    // the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout's views to it, which is
    // why parent itself becomes the root that bind searches.
    inflater.inflate(R.layout.arrowItem, parent);
    return bind(parent);
  }

  @NonNull
  public static ArrowItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a failed lookup that breaks out of this block
    // leaves the code below knowing which view was missing. Lookups run in field order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.arrowItemButton;
      ArrowButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.arrowItemTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.arrowItemIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.arrowItemValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ArrowItemBinding(rootView, arrowButton, titleText, iconImage, valueText);
    }
    // getResourceName returns the form package:type/entry, so the message names the layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

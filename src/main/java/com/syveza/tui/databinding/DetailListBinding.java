/*
 * Holds typed references to the eleven child views of a detail-list layout that is inflated
 * straight into a parent. inflate adds the layout's views to the given parent and binds against
 * that parent, so the parent becomes rootView. bind looks up each child by id in a fixed order and
 * throws NullPointerException naming the first one missing. Otherwise it calls the private
 * constructor, which only stores the references.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.price.PriceView;

public final class DetailListBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final PriceView price;

  @NonNull
  public final LinearLayout lastContainer;

  private DetailListBinding(@NonNull View rootView, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
      @NonNull LinearLayout firstContainer, @NonNull TextView fifthLabel,
      @NonNull ImageButton closeButton, @NonNull LinearLayout secondContainer,
      @NonNull TextView sixthLabel, @NonNull PriceView price, @NonNull LinearLayout lastContainer) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.firstContainer = firstContainer;
    this.fifthLabel = fifthLabel;
    this.closeButton = closeButton;
    this.secondContainer = secondContainer;
    this.sixthLabel = sixthLabel;
    this.price = price;
    this.lastContainer = lastContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind is given parent and not a new root.
    // Calling inflate again on the same parent adds the views a second time.
    inflater.inflate(com.syveza.tui.R.layout.detail_list, parent);
    return bind(parent);
  }

  @NonNull
  public static DetailListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the missing view's id out of the block.
    missingId: {
      id = com.syveza.tui.R.id.firstLabel;
      // findChildViewById searches the root's children and not the root itself.
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.thirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.fourthLabel;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.firstContainer;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.fifthLabel;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      // If the view under this id is not an ImageButton, the assignment fails with
      // ClassCastException.
      id = com.syveza.tui.R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.secondContainer;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.sixthLabel;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.price;
      // The same typed assignment applies to PriceView: a view of another type under this id fails
      // with ClassCastException.
      PriceView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = com.syveza.tui.R.id.lastContainer;
      LinearLayout lastContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastContainer == null) {
        break missingId;
      }

      return new DetailListBinding(rootView, firstLabel, secondLabel, thirdLabel, fourthLabel,
          firstContainer, fifthLabel, closeButton, secondContainer, sixthLabel, price,
          lastContainer);
    }
    // Reached only through a break. getResourceName turns the int id of the first missing view
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout row that holds two price views, each with a label, plus a divider and an
 * image action button. inflate builds price_row without attaching, optionally adds it to the
 * parent, and passes the new root to bind. bind resolves the six children by ID in a fixed order
 * and throws, naming the first absent ID, if any is missing. The fields are final and set once, so
 * a binding reflects the view tree as it was at bind time.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import pl.valraren.library.design.price.PriceView;

public final class PriceRowBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final PriceView secondPriceView;

  @NonNull
  public final TextView secondLabelView;

  /**
   * Looked up as a plain View, so any view type carrying this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton actionButton;

  private PriceRowBinding2(@NonNull LinearLayout rootView, @NonNull PriceView priceView,
      @NonNull TextView labelView, @NonNull PriceView secondPriceView,
      @NonNull TextView secondLabelView, @NonNull View divider,
      @NonNull ImageButton actionButton) {
    this.rootView = rootView;
    this.priceView = priceView;
    this.labelView = labelView;
    this.secondPriceView = secondPriceView;
    this.secondLabelView = secondLabelView;
    this.divider = divider;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by the check below, so the
    // inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.price_row, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceRowBinding2 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just searched, so the code after
    // the block knows which view was absent.
    missingId: {
      id = R.id.price_view;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.second_price_view;
      PriceView secondPriceView = ViewBindings.findChildViewById(rootView, id);
      if (secondPriceView == null) {
        break missingId;
      }

      id = R.id.second_label_view;
      TextView secondLabelView = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.price_action_button;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new PriceRowBinding2((LinearLayout) rootView, priceView, labelView, secondPriceView,
          secondLabelView, divider, actionButton);
    }
    // Example: if second_label_view is missing, the three lookups before it succeed, id stays
    // R.id.second_label_view, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

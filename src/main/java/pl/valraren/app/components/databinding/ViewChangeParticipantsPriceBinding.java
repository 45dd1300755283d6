/*
 * Binds the view_change_participants_price layout, a ConstraintLayout root holding a divider, a
 * header TextView, a PriceView and a tooltip ImageButton, to one typed holder. Both inflate
 * overloads feed the inflated root into bind, which looks the four children up in a fixed order
 * and builds the holder only when every lookup succeeds. A failed lookup throws with the resource
 * name of the first child that was absent.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.app.components.R;
import pl.valraren.library.design.price.PriceView;

public final class ViewChangeParticipantsPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the divider lookup succeeds whatever widget type carries that ID.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final ImageButton tooltipImageButton;

  private ViewChangeParticipantsPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull TextView headerTextView, @NonNull PriceView priceView,
      @NonNull ImageButton tooltipImageButton) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.headerTextView = headerTextView;
    this.priceView = priceView;
    this.tooltipImageButton = tooltipImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangeParticipantsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeParticipantsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-based layout params;
    // attaching is left to addView, so it happens once and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_change_participants_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeParticipantsPriceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Order is divider, header, price, tooltip; if priceView and tooltipImageButton were both
    // absent, id would be R.id.priceView when the break fires, and the error would name that.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.priceView;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tooltipImageButton;
      ImageButton tooltipImageButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImageButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewChangeParticipantsPriceBinding((ConstraintLayout) rootView, dividerView,
          headerTextView, priceView, tooltipImageButton);
    }
    // Reached only through a break, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

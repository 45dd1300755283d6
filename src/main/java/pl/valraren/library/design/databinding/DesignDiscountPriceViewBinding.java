/*
 * Binds design_discount_price_view, which is inflated into a given parent, to typed fields: two
 * PriceView instances, a percentage TextView, a tooltip ImageView and a plain View named redLine.
 * inflate attaches the views to the parent and binds the parent, making it the root. bind requires
 * all five ids and reports the first missing one by resource name in a NullPointerException.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;
import pl.valraren.library.design.price.PriceView;

/**
 * Holds the views of design_discount_price_view.
 */
public final class DesignDiscountPriceViewBinding implements ViewBinding {
  /**
   * A plain View: the parent from inflate or the view from bind, with no cast applied in bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PriceView designDiscountNewPriceView;

  @NonNull
  public final PriceView designDiscountOldPriceView;

  @NonNull
  public final TextView designDiscountPercentage;

  @NonNull
  public final ImageView designDiscountTooltip;

  @NonNull
  public final View redLine;

  private DesignDiscountPriceViewBinding(@NonNull View rootView, @NonNull PriceView designDiscountNewPriceView, @NonNull PriceView designDiscountOldPriceView, @NonNull TextView designDiscountPercentage, @NonNull ImageView designDiscountTooltip, @NonNull View redLine) {
    this.rootView = rootView;
    this.designDiscountNewPriceView = designDiscountNewPriceView;
    this.designDiscountOldPriceView = designDiscountOldPriceView;
    this.designDiscountPercentage = designDiscountPercentage;
    this.designDiscountTooltip = designDiscountTooltip;
    this.redLine = redLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignDiscountPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at run time, so the method checks itself and throws with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes the inflater attach the new views to parent; the returned view is
    // ignored and parent goes to bind.
    inflater.inflate(R.layout.design_discount_price_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignDiscountPriceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so a break leaves id at the first view
    // not found.
    missingId: {
      id = R.id.design_discount_new_price_view;
      PriceView designDiscountNewPriceView = ViewBindings.findChildViewById(rootView, id);
      if (designDiscountNewPriceView == null) {
        break missingId;
      }

      id = R.id.design_discount_old_price_view;
      PriceView designDiscountOldPriceView = ViewBindings.findChildViewById(rootView, id);
      if (designDiscountOldPriceView == null) {
        break missingId;
      }

      id = R.id.design_discount_percentage;
      TextView designDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (designDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.design_discount_tooltip;
      ImageView designDiscountTooltip = ViewBindings.findChildViewById(rootView, id);
      if (designDiscountTooltip == null) {
        break missingId;
      }

      id = R.id.redLine;
      // redLine is found as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      return new DesignDiscountPriceViewBinding((View) rootView, designDiscountNewPriceView, designDiscountOldPriceView, designDiscountPercentage, designDiscountTooltip, redLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

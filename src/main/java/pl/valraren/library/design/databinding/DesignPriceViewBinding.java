/*
 * Provides the currency, price and total text views and the ivLine image of the price layout.
 * inflate attaches the layout's contents to the given parent and binds that parent, which becomes
 * the root. bind finds each child by ID in field order, throwing on the first absent one, so an
 * instance always has all four.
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

/**
 * Holds the views of design_price_view.
 */
public final class DesignPriceViewBinding implements ViewBinding {
  /**
   * The caller's parent after inflate, or whatever view was given to bind; stored without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView totalTextView;

  private DesignPriceViewBinding(@NonNull View rootView, @NonNull TextView currencyTextView, @NonNull ImageView ivLine, @NonNull TextView priceTextView, @NonNull TextView totalTextView) {
    this.rootView = rootView;
    this.currencyTextView = currencyTextView;
    this.ivLine = ivLine;
    this.priceTextView = priceTextView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not needed: attaching puts the views under parent, which bind then
    // searches.
    inflater.inflate(R.layout.design_price_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignPriceViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break leaves the missing view's ID; e.g. with
    // priceTextView absent the message names it and totalTextView is never looked up.
    missingId: {
      id = R.id.currencyTextView;
      TextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      return new DesignPriceViewBinding((View) rootView, currencyTextView, ivLine, priceTextView, totalTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

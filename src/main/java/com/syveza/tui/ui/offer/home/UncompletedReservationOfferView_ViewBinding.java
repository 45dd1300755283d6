/*
 * Finds the eight views of UncompletedReservationOfferView by id in a source view and assigns them
 * to the card's package-private fields. Unbind sets them all back to null and drops the card
 * reference. ButterKnife.bind(this) in the card's constructor creates this object after the layout
 * has been inflated.
 */
package com.syveza.tui.ui.offer.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.RatingBarView;
import com.syveza.tui.ui.images.ProgressImageViewLayout;

import pl.valraren.library.design.price.PriceView;

public class UncompletedReservationOfferView_ViewBinding implements Unbinder {
  private UncompletedReservationOfferView target;

  @UiThread
  public UncompletedReservationOfferView_ViewBinding(UncompletedReservationOfferView target) {
    // The one-argument form uses the card itself as the view to search.
    this(target, target);
  }

  @UiThread
  public UncompletedReservationOfferView_ViewBinding(UncompletedReservationOfferView target,
      View source) {
    this.target = target;

    // Any id that is missing from the source, or that belongs to a view of the wrong type, throws
    // with the field's name in the message. The layout must therefore contain all eight ids.
    target.mName = Utils.findRequiredViewAsType(source, R.id.nameOfferTv, "field 'mName'", TextView.class);
    target.mHotelRating = Utils.findRequiredViewAsType(source, R.id.tuiRatingBarHotel, "field 'mHotelRating'", RatingBarView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imgDetailOffer, "field 'imageLayout'", ProgressImageViewLayout.class);
    target.mOfferItemContainer = Utils.findRequiredViewAsType(source, R.id.offerItemContainer, "field 'mOfferItemContainer'", LinearLayout.class);
    target.tvCountryRegion = Utils.findRequiredViewAsType(source, R.id.tvCountryRegion, "field 'tvCountryRegion'", TextView.class);
    target.labelsContainer = Utils.findRequiredViewAsType(source, R.id.labelsContainer, "field 'labelsContainer'", LinearLayout.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", PriceView.class);
    target.disposeView = Utils.findRequiredViewAsType(source, R.id.offer_dispose, "field 'disposeView'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UncompletedReservationOfferView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second unbind fails at once with
    // IllegalStateException instead of clearing the fields again.
    this.target = null;

    target.mName = null;
    target.mHotelRating = null;
    target.imageLayout = null;
    target.mOfferItemContainer = null;
    target.tvCountryRegion = null;
    target.labelsContainer = null;
    target.priceView = null;
    target.disposeView = null;
  }
}

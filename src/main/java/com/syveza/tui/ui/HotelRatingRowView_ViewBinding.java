/*
 * Butter Knife binding that fills four view fields of a HotelRatingRowView and clears them again.
 * The constructor looks up each id under source and throws, naming the field, when a view is
 * missing or has the wrong type. unbind sets the fields to null and works only once per binding.
 */
package com.syveza.tui.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class HotelRatingRowView_ViewBinding implements Unbinder {
  private HotelRatingRowView target;

  @UiThread
  public HotelRatingRowView_ViewBinding(HotelRatingRowView target) {
    // With one argument, the row view itself is the root used to search for child ids.
    this(target, target);
  }

  @UiThread
  public HotelRatingRowView_ViewBinding(HotelRatingRowView target, View source) {
    this.target = target;

    target.hotelRatingBar = Utils.findRequiredViewAsType(source, R.id.tuiRatingBarHotel, "field 'hotelRatingBar'", RatingBarView.class);
    target.tripAdvisorBar = Utils.findRequiredViewAsType(source, R.id.tuiRatingBarSectionTripAdvisor, "field 'tripAdvisorBar'", RatingBarView.class);
    target.tripAdvisorIcon = Utils.findRequiredViewAsType(source, R.id.imageViewTripAdvisor, "field 'tripAdvisorIcon'", ImageView.class);
    target.opinionNumber = Utils.findRequiredViewAsType(source, R.id.tvNumOfOpinionsSection, "field 'opinionNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelRatingRowView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops this binding's hold on the child views.
    target.hotelRatingBar = null;
    target.tripAdvisorBar = null;
    target.tripAdvisorIcon = null;
    target.opinionNumber = null;
  }
}

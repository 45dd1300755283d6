/*
 * Adds two pixel sizes, image height and image bottom margin, to the parent section binding for a
 * place characteristic view. unbind is inherited unchanged and leaves these values set.
 */
package com.syveza.tui.ui.reservationdetails;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.syveza.tui.R;

public class ReservationPlaceCharacteristicSectionView_ViewBinding extends ReservationSimpleSectionView_ViewBinding {
  @UiThread
  public ReservationPlaceCharacteristicSectionView_ViewBinding(
      ReservationPlaceCharacteristicSectionView target) {
    this(target, target);
  }

  @UiThread
  public ReservationPlaceCharacteristicSectionView_ViewBinding(
      ReservationPlaceCharacteristicSectionView target, View source) {
    // Runs the parent binding first, then reads both dimensions from the source view's resources.
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.imageHeight = res.getDimensionPixelSize(R.dimen.offer_list_img_height);
    target.imageBottomMargin = res.getDimensionPixelSize(R.dimen.reservation_section_padding);
  }
}

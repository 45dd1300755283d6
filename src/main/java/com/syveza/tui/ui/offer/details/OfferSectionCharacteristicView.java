/*
 * A vertical card showing one place characteristic: an optional image, a header and a description.
 * Every constructor funnels into initView, which inflates the layout, binds the fields and
 * prepares the image layout. setViewData then fills the three parts and hides the image when the
 * resource has no image address.
 */
package com.syveza.tui.ui.offer.details;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.ui.images.ProgressImageViewLayout;
import com.syveza.tui.utils.ImageLoader;

import pl.valraren.library.repositories.data.model.PlaceCharacteristicResource;

public class OfferSectionCharacteristicView extends LinearLayout {
  @BindView(R.id.imgCharacteristic)
  ProgressImageViewLayout imageLayout;
  @BindView(R.id.headerTextView)
  TextView headerTextView;
  @BindView(R.id.descriptionTextView)
  TextView descriptionTextView;

  public OfferSectionCharacteristicView(Context context) {
    super(context);
    initView();
  }

  public OfferSectionCharacteristicView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public OfferSectionCharacteristicView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  private void initView() {
    inflate(getContext(), R.layout.view_offer_place_characteristic, this);
    setOrientation(VERTICAL);
    ButterKnife.bind(this);
    // setupViews() is called only after binding, because imageLayout is null until ButterKnife.bind
    // has run.
    imageLayout.setupViews();
  }

  /**
   * TextUtils.isEmpty treats both null and empty text as no image, so the layout is set GONE and
   * takes no space; otherwise it is made visible before loading, in case an earlier call hid it.
   */
  private void setCharacteristicImage(PlaceCharacteristicResource data) {
    if (!TextUtils.isEmpty(data.getImage())) {
      imageLayout.setVisibility(VISIBLE);
      ImageLoader.Companion.loadImage(data.getImage(), imageLayout);
    } else {
      imageLayout.setVisibility(GONE);
    }
  }

  /**
   * A null resource leaves the view unchanged, keeping whatever text and image it showed before.
   */
  public void setViewData(PlaceCharacteristicResource data) {
    if (data != null) {
      setCharacteristicImage(data);
      headerTextView.setText(data.getHeader());
      descriptionTextView.setText(data.getDescription());
    }
  }
}

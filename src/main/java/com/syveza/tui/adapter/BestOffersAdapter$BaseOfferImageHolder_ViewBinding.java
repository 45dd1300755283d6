/*
 * Wires an offer tile's views into BestOffersAdapter.BaseOfferImageHolder: the constructor finds
 * the title, the image layout and its container by id, and routes taps on the tile container to
 * onBestOfferClick. unbind clears the fields, detaches the click listener and throws if called a
 * second time.
 */
package com.syveza.tui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.HalfSquareFrameLayout;
import com.syveza.tui.ui.images.ProgressImageViewLayout;

public class BestOffersAdapter$BaseOfferImageHolder_ViewBinding implements Unbinder {
  private BestOffersAdapter.BaseOfferImageHolder target;

  private View clickView;

  @UiThread
  public BestOffersAdapter$BaseOfferImageHolder_ViewBinding(BestOffersAdapter.BaseOfferImageHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tvBestOfferTitle, "field 'title'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.ivBestOfferImage, "field 'imageLayout'", ProgressImageViewLayout.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'imageContainer'", HalfSquareFrameLayout.class);
    clickView = Utils.findRequiredView(source, R.id.best_offer_layout_container, "method 'onBestOfferClick'");
    // The debouncing listener drops taps that come in quick succession, so a fast double tap
    // triggers onBestOfferClick once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBestOfferClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BestOffersAdapter.BaseOfferImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imageLayout = null;
    target.imageContainer = null;

    // Removing the listener stops the view from calling back into the holder after unbinding.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}

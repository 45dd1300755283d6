/*
 * Fills and clears the view fields of OfferExpiredView. ButterKnife.bind(this) in the view's
 * constructor creates this object, which looks up the configurator button by id in a source view.
 * Unbind nulls the field again so the view tree is no longer referenced through it.
 */
package com.syveza.tui.ui.offer.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public class OfferExpiredView_ViewBinding implements Unbinder {
  private OfferExpiredView target;

  @UiThread
  public OfferExpiredView_ViewBinding(OfferExpiredView target) {
    // With one argument the view itself is the source searched for the button.
    this(target, target);
  }

  @UiThread
  public OfferExpiredView_ViewBinding(OfferExpiredView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source or the view is not an
    // ArrowButton, naming the field in the message.
    target.btnConfigurator = Utils.findRequiredViewAsType(source, R.id.btnConfigurator, "field 'btnConfigurator'", ArrowButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OfferExpiredView target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfigurator = null;
  }
}

/*
 * Butter Knife binding for LoadingPriceView. ButterKnife.bind(this) in that view's initView
 * creates it, and it assigns the six annotated fields: price container, loading and error panels,
 * two PriceDetailsRow views and the progress view. Each lookup searches under source and throws,
 * naming the field, on a missing id or a wrong type. unbind sets the fields to null and may run
 * only once.
 */
package com.syveza.tui.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

public class LoadingPriceView_ViewBinding implements Unbinder {
  private LoadingPriceView target;

  @UiThread
  public LoadingPriceView_ViewBinding(LoadingPriceView target) {
    // The view searches its own children, since initView inflates the layout into this.
    this(target, target);
  }

  @UiThread
  public LoadingPriceView_ViewBinding(LoadingPriceView target, View source) {
    this.target = target;

    target.priceContainer = Utils.findRequiredViewAsType(source, R.id.priceContainer, "field 'priceContainer'", LinearLayout.class);
    target.detailsPriceLoadingError = Utils.findRequiredViewAsType(source, R.id.detailsPriceLoadingError, "field 'detailsPriceLoadingError'", RelativeLayout.class);
    target.detailsPriceLoading = Utils.findRequiredViewAsType(source, R.id.detailsPriceLoading, "field 'detailsPriceLoading'", LinearLayout.class);
    target.personPriceView = Utils.findRequiredViewAsType(source, R.id.pricePerPerson, "field 'personPriceView'", PriceDetailsRow.class);
    // The id is totaPrice as written in the layout, bound to totalPriceView.
    target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.totaPrice, "field 'totalPriceView'", PriceDetailsRow.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingPriceView target = this.target;
    // Guard against a double unbind: the first call clears target, so a second finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceContainer = null;
    target.detailsPriceLoadingError = null;
    target.detailsPriceLoading = null;
    target.personPriceView = null;
    target.totalPriceView = null;
    target.progressView = null;
  }
}

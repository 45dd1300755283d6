/*
 * Fills the default padding field of a DetailedFlightTransferView with a pixel size from resources
 * when the binding is built. No child views are looked up and no target is kept, so unbind has
 * nothing to clear.
 */
package com.syveza.tui.ui.flight;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syveza.tui.R;

public class DetailedFlightTransferView_ViewBinding implements Unbinder {
  @UiThread
  public DetailedFlightTransferView_ViewBinding(DetailedFlightTransferView target) {
    // The target's own context supplies the resources.
    this(target, target.getContext());
  }

  @Deprecated
  @UiThread
  public DetailedFlightTransferView_ViewBinding(DetailedFlightTransferView target, View source) {
    // Only the source view's context is used; the view itself is never searched.
    this(target, source.getContext());
  }

  @UiThread
  public DetailedFlightTransferView_ViewBinding(DetailedFlightTransferView target,
                                                Context context) {
    Resources res = context.getResources();
    target.defaultPadding = res.getDimensionPixelSize(R.dimen.default_padding);
  }

  @Override
  @CallSuper
  public void unbind() {

  }
}

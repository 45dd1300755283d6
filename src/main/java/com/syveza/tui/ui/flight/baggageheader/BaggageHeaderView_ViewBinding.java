/*
 * Binds a BaggageHeaderView's bullet container to the LinearLayout with the matching id and clears
 * it on unbind. The stored target shows whether the binding is still live.
 */
package com.syveza.tui.ui.flight.baggageheader;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class BaggageHeaderView_ViewBinding implements Unbinder {
  private BaggageHeaderView target;

  @UiThread
  public BaggageHeaderView_ViewBinding(BaggageHeaderView target) {
    // The view is its own search root.
    this(target, target);
  }

  @UiThread
  public BaggageHeaderView_ViewBinding(BaggageHeaderView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout.
    target.bulletContainer = Utils.findRequiredViewAsType(source, R.id.llBulletContainer, "field 'bulletContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaggageHeaderView target = this.target;
    // The first unbind nulled target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bulletContainer = null;
  }
}

/*
 * Fills a ReadMoreForegroundView with its gradient button container, its read-more button and the
 * default gradient height in pixels. unbind drops the two view references.
 */
package com.syveza.tui.ui.reservationdetails;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ReadMoreForegroundView_ViewBinding implements Unbinder {
  private ReadMoreForegroundView target;

  @UiThread
  public ReadMoreForegroundView_ViewBinding(ReadMoreForegroundView target) {
    this(target, target);
  }

  @UiThread
  public ReadMoreForegroundView_ViewBinding(ReadMoreForegroundView target, View source) {
    this.target = target;

    // Both views are stored as plain View with no type check, so any widget with these ids is
    // accepted; a missing id still fails.
    target.gradientButtonContainer = Utils.findRequiredView(source, R.id.gradientButtonContainer, "field 'gradientButtonContainer'");
    target.readMoreButton = Utils.findRequiredView(source, R.id.read_more_button, "field 'readMoreButton'");
    target.gradientHeightDefault = source.getContext().getResources().getDimensionPixelSize(R.dimen.reservation_item_gradient_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadMoreForegroundView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail fast.
    this.target = null;

    target.gradientButtonContainer = null;
    target.readMoreButton = null;
  }
}

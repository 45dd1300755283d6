/*
 * Reads the collapsed_section_height dimension in pixels into the target layout's
 * collapsedSectionHeight field. No views or listeners are bound, so unbind has nothing to release.
 */
package com.syveza.tui.ui.reservationdetails;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syveza.tui.R;

public class ExpandableFrameLayout_ViewBinding implements Unbinder {
  @UiThread
  public ExpandableFrameLayout_ViewBinding(ExpandableFrameLayout target) {
    this(target, target.getContext());
  }

  @Deprecated
  @UiThread
  public ExpandableFrameLayout_ViewBinding(ExpandableFrameLayout target, View source) {
    // Only the source view's context is used here; the source view itself is never searched.
    this(target, source.getContext());
  }

  @UiThread
  public ExpandableFrameLayout_ViewBinding(ExpandableFrameLayout target, Context context) {
    target.collapsedSectionHeight = context.getResources().getDimensionPixelSize(R.dimen.collapsed_section_height);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}

/*
 * Binds the holder's value TextView from the row view by id and clears it on unbind, so the holder
 * keeps no view reference after release.
 */
package com.syveza.tui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class FlipClockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlipClockAdapter.ViewHolder target;

  @UiThread
  public FlipClockAdapter$ViewHolder_ViewBinding(FlipClockAdapter.ViewHolder target, View source) {
    this.target = target;

    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlipClockAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.value = null;
  }
}

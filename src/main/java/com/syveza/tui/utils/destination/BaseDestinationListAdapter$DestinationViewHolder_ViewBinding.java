/*
 * Attaches a DestinationViewHolder's checkBox and optional divider to views found in a row layout,
 * and clears both fields again in unbind.
 */
package com.syveza.tui.utils.destination;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class BaseDestinationListAdapter$DestinationViewHolder_ViewBinding implements Unbinder {
  private BaseDestinationListAdapter.DestinationViewHolder target;

  @UiThread
  public BaseDestinationListAdapter$DestinationViewHolder_ViewBinding(
      BaseDestinationListAdapter.DestinationViewHolder target, View source) {
    this.target = target;

    // findViewById leaves divider null when the layout has none, which DestinationViewHolder.bind
    // handles with its null check.
    target.divider = source.findViewById(R.id.divider);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBoxItem, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDestinationListAdapter.DestinationViewHolder target = this.target;
    // unbind works once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.checkBox = null;
  }
}

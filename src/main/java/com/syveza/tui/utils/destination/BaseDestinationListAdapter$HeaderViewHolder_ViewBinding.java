/*
 * Attaches a HeaderViewHolder's divider and checkBox to views in the header layout, and clears
 * both fields again in unbind.
 */
package com.syveza.tui.utils.destination;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class BaseDestinationListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private BaseDestinationListAdapter.HeaderViewHolder target;

  @UiThread
  public BaseDestinationListAdapter$HeaderViewHolder_ViewBinding(
      BaseDestinationListAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Unlike the destination row binding, the divider is required here, so a header layout without
    // it fails while binding instead of leaving the field null.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBoxItem, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDestinationListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call throw.
    this.target = null;

    target.divider = null;
    target.checkBox = null;
  }
}

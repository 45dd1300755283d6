/*
 * Stores the SingleDatePickerView with id sdvSingleDatePickerView, found under a source view, in
 * the target item's singleDatePickerView field, and nulls that field on unbind.
 */
package com.syveza.tui.ui.picker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ItemSingleDuration_ViewBinding implements Unbinder {
  private ItemSingleDuration target;

  @UiThread
  public ItemSingleDuration_ViewBinding(ItemSingleDuration target) {
    this(target, target);
  }

  @UiThread
  public ItemSingleDuration_ViewBinding(ItemSingleDuration target, View source) {
    this.target = target;

    target.singleDatePickerView = Utils.findRequiredViewAsType(source, R.id.sdvSingleDatePickerView, "field 'singleDatePickerView'", SingleDatePickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSingleDuration target = this.target;
    // A null target means unbind has already run, so a second call throws instead of quietly
    // succeeding; each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleDatePickerView = null;
  }
}

/*
 * Stores the RadioButton with id rBtnDuration, found under a source view, in the target item's
 * radioButton field, and clears that field again on unbind.
 */
package com.syveza.tui.ui.picker;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ItemRangeDuration_ViewBinding implements Unbinder {
  private ItemRangeDuration target;

  @UiThread
  public ItemRangeDuration_ViewBinding(ItemRangeDuration target) {
    // Uses the item itself as the view tree to search, so the radio button must be the item or one
    // of its descendants.
    this(target, target);
  }

  @UiThread
  public ItemRangeDuration_ViewBinding(ItemRangeDuration target, View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.rBtnDuration, "field 'radioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemRangeDuration target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
  }
}

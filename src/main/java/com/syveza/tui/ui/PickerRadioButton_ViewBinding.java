/*
 * Butter Knife binding that assigns the radio mark, label and divider fields of a
 * PickerRadioButton and sets them to null on unbind. Lookups search under source and throw, naming
 * the field, when an id is missing; unbind throws if called twice.
 */
package com.syveza.tui.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class PickerRadioButton_ViewBinding implements Unbinder {
  private PickerRadioButton target;

  @UiThread
  public PickerRadioButton_ViewBinding(PickerRadioButton target) {
    this(target, target);
  }

  @UiThread
  public PickerRadioButton_ViewBinding(PickerRadioButton target, View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioMark, "field 'radioButton'", RadioButton.class);
    target.radioButtonLabel = Utils.findRequiredViewAsType(source, R.id.radioButtonLabel, "field 'radioButtonLabel'", TextView.class);
    // The divider is bound as a plain View, so no type check is done for it.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerRadioButton target = this.target;
    // target is set to null before the fields are cleared, which makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.radioButtonLabel = null;
    target.divider = null;
  }
}

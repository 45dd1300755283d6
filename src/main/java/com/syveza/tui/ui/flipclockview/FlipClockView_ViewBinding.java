/*
 * Looks up each child a FlipClockView needs in its inflated layout, writes it into the view's
 * fields, and nulls those fields on unbind. Four counter fields are type-checked as
 * FlipCounterView and four are fetched as plain View. Two fields are three-element arrays that
 * group the rect views and the divider views. unbind clears the stored target first, so calling it
 * again fails instead of running twice.
 */
package com.syveza.tui.ui.flipclockview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class FlipClockView_ViewBinding implements Unbinder {
  private FlipClockView target;

  @UiThread
  public FlipClockView_ViewBinding(FlipClockView target) {
    // Passing the view as source searches its own children.
    this(target, target);
  }

  @UiThread
  public FlipClockView_ViewBinding(FlipClockView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, so no field is left
    // null after construction.
    target.secondFlipView = Utils.findRequiredViewAsType(source, R.id.second_flip_view, "field 'secondFlipView'", FlipCounterView.class);
    target.minuteFlipView = Utils.findRequiredViewAsType(source, R.id.minute_flip_view, "field 'minuteFlipView'", FlipCounterView.class);
    target.hourFlipView = Utils.findRequiredViewAsType(source, R.id.hour_flip_view, "field 'hourFlipView'", FlipCounterView.class);
    target.dayFlipView = Utils.findRequiredViewAsType(source, R.id.day_flip_view, "field 'dayFlipView'", FlipCounterView.class);
    // These four are bound as plain View, so no type check is done.
    target.colorTop = Utils.findRequiredView(source, R.id.color_top, "field 'colorTop'");
    target.colorBottom = Utils.findRequiredView(source, R.id.color_bottom, "field 'colorBottom'");
    target.flipContainer = Utils.findRequiredView(source, R.id.flip_container, "field 'flipContainer'");
    target.blueLine = Utils.findRequiredView(source, R.id.blue_line, "field 'blueLine'");
    // Index 0 is rect1, 1 is rect2 and 2 is rect3; each lookup throws if its id is missing.
    target.rectangles = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.rect1, "field 'rectangles'"), 
        Utils.findRequiredView(source, R.id.rect2, "field 'rectangles'"), 
        Utils.findRequiredView(source, R.id.rect3, "field 'rectangles'"));
    // Index 0 is divider1, 1 is divider2 and 2 is divider3.
    target.dividers = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.divider1, "field 'dividers'"), 
        Utils.findRequiredView(source, R.id.divider2, "field 'dividers'"), 
        Utils.findRequiredView(source, R.id.divider3, "field 'dividers'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    FlipClockView target = this.target;
    // The local copy keeps a reference for the nulling below after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondFlipView = null;
    target.minuteFlipView = null;
    target.hourFlipView = null;
    target.dayFlipView = null;
    target.colorTop = null;
    target.colorBottom = null;
    target.flipContainer = null;
    target.blueLine = null;
    target.rectangles = null;
    target.dividers = null;
  }
}

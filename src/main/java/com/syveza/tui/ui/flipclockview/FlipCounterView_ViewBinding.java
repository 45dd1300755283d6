/*
 * Binds the FlipView and counter-type TextView of a FlipCounterView from its layout and nulls both
 * on unbind.
 */
package com.syveza.tui.ui.flipclockview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.flipclockview.flipview.FlipView;

public class FlipCounterView_ViewBinding implements Unbinder {
  private FlipCounterView target;

  @UiThread
  public FlipCounterView_ViewBinding(FlipCounterView target) {
    // The view is its own search root.
    this(target, target);
  }

  @UiThread
  public FlipCounterView_ViewBinding(FlipCounterView target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing or has the wrong type, so both fields are non-null
    // once construction ends.
    target.flipView = Utils.findRequiredViewAsType(source, R.id.flip_view, "field 'flipView'", FlipView.class);
    target.counterType = Utils.findRequiredViewAsType(source, R.id.counter_type, "field 'counterType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlipCounterView target = this.target;
    // A second unbind fails because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipView = null;
    target.counterType = null;
  }
}

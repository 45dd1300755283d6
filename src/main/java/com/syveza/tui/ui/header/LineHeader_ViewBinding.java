/*
 * Binds LineHeader's text view and reads its default text size from resources. unbind nulls only
 * the view reference; the int size stays as it is.
 */
package com.syveza.tui.ui.header;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class LineHeader_ViewBinding implements Unbinder {
  private LineHeader target;

  @UiThread
  public LineHeader_ViewBinding(LineHeader target) {
    // The header is its own search root.
    this(target, target);
  }

  @UiThread
  public LineHeader_ViewBinding(LineHeader target, View source) {
    this.target = target;

    target.textTv = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'textTv'", TextView.class);

    // Uses the source's context, so the size follows that context's configuration.
    Resources res = source.getContext().getResources();
    target.defaultTextSize = res.getDimensionPixelSize(R.dimen.text_medium_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineHeader target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTv = null;
  }
}

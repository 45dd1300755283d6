/*
 * Binds the title and value TextViews of a CustomSpinnerView and stores the small text size, in
 * pixels, in valueTextSie. unbind clears the two view fields but leaves the int in place.
 */
package com.syveza.tui.ui.home;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class CustomSpinnerView_ViewBinding implements Unbinder {
  private CustomSpinnerView target;

  @UiThread
  public CustomSpinnerView_ViewBinding(CustomSpinnerView target) {
    // The view is its own search root.
    this(target, target);
  }

  @UiThread
  public CustomSpinnerView_ViewBinding(CustomSpinnerView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView.
    target.spinnerTitle = Utils.findRequiredViewAsType(source, R.id.spinnerTitle, "field 'spinnerTitle'", TextView.class);
    target.spinnerValue = Utils.findRequiredViewAsType(source, R.id.spinnerValue, "field 'spinnerValue'", TextView.class);

    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds to whole pixels, with a nonzero dimension giving at least 1.
    target.valueTextSie = res.getDimensionPixelSize(R.dimen.text_small_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomSpinnerView target = this.target;
    // Throws on a second call, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerTitle = null;
    target.spinnerValue = null;
  }
}

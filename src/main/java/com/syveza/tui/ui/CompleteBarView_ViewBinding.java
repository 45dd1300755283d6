/*
 * Assigns the three bound fields of CompleteBarView from views in its inflated layout, and clears
 * them again in unbind. The single-argument constructor searches the view itself.
 */
package com.syveza.tui.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class CompleteBarView_ViewBinding implements Unbinder {
  private CompleteBarView target;

  @UiThread
  public CompleteBarView_ViewBinding(CompleteBarView target) {
    this(target, target);
  }

  @UiThread
  public CompleteBarView_ViewBinding(CompleteBarView target, View source) {
    this.target = target;

    // The quoted field name is used only to describe the failure when the id is missing or the
    // view has another type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'progressBar'", ProgressBar.class);
    target.percentageTv = Utils.findRequiredViewAsType(source, R.id.tvPercentage, "field 'percentageTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteBarView target = this.target;
    // A second unbind throws, because the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.percentageTv = null;
    target.titleTv = null;
  }
}

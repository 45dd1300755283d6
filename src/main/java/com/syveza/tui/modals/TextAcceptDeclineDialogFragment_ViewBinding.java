/*
 * Binds a TextAcceptDeclineDialogFragment to its inflated layout with Butter Knife. The
 * constructor writes two text views into the fragment's fields and puts debounced click listeners
 * on the header, accept and decline views, each calling one fragment handler. The three clicked
 * views are kept so that unbind can detach their listeners. unbind clears those fields, and it
 * works only once: a second call throws IllegalStateException.
 */
package com.syveza.tui.modals;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class TextAcceptDeclineDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null value marks the bindings as already
   * cleared.
   */
  private TextAcceptDeclineDialogFragment target;

  private View viewDialogHeader;

  private View viewAccept;

  private View viewDecline;

  @UiThread
  public TextAcceptDeclineDialogFragment_ViewBinding(final TextAcceptDeclineDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'dialogTitle'", TextView.class);
    target.dialogText = Utils.findRequiredViewAsType(source, R.id.tvDialogText, "field 'dialogText'", TextView.class);
    // A click on the header view closes the dialog through onClosePriceDetailsDialog, not through
    // a separate close button.
    view = Utils.findRequiredView(source, R.id.dhDialogHeader, "method 'onClosePriceDetailsDialog'");
    viewDialogHeader = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so rapid taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClosePriceDetailsDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAccept, "method 'onAcceptClick'");
    viewAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDecline, "method 'onDeclineClick'");
    viewDecline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeclineClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TextAcceptDeclineDialogFragment target = this.target;
    // This guard makes a repeated unbind fail loudly instead of dereferencing the views, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.dialogText = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment through the anonymous listeners.
    viewDialogHeader.setOnClickListener(null);
    viewDialogHeader = null;
    viewAccept.setOnClickListener(null);
    viewAccept = null;
    viewDecline.setOnClickListener(null);
    viewDecline = null;
  }
}

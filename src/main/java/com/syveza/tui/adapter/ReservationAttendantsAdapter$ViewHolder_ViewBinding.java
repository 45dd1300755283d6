/*
 * Binds the attendant row's text view and divider from the row view by id, failing when either is
 * absent. Unbind clears both, so the holder releases them.
 */
package com.syveza.tui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ReservationAttendantsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReservationAttendantsAdapter.ViewHolder target;

  @UiThread
  public ReservationAttendantsAdapter$ViewHolder_ViewBinding(ReservationAttendantsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.attendantTextView = Utils.findRequiredViewAsType(source, R.id.attendant_text_view, "field 'attendantTextView'", TextView.class);
    // The divider is bound as a plain View because only its visibility is changed.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationAttendantsAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendantTextView = null;
    target.divider = null;
  }
}

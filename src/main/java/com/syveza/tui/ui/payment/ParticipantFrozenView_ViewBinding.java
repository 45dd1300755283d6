/*
 * Connects ParticipantFrozenView's annotated fields to views in its inflated layout and wires its
 * edit action. The constructor looks up each view by id, requiring it to exist with the expected
 * type, and installs a debouncing click listener that calls onParticipantEditClick. unbind
 * reverses this by nulling the fields and detaching the listener, and a second unbind throws.
 */
package com.syveza.tui.ui.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.form.DynamicFormWidget;

public class ParticipantFrozenView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private ParticipantFrozenView target;

  /**
   * Kept only so unbind can remove the click listener it holds.
   */
  private View editView;

  @UiThread
  public ParticipantFrozenView_ViewBinding(ParticipantFrozenView target) {
    // The view itself is the lookup root, since its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public ParticipantFrozenView_ViewBinding(final ParticipantFrozenView target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here at bind time rather than later on first
    // use.
    target.filledIcon = Utils.findRequiredViewAsType(source, R.id.filledIcon, "field 'filledIcon'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.participantName = Utils.findRequiredViewAsType(source, R.id.tvParticipantName, "field 'participantName'", TextView.class);
    target.participantBirthday = Utils.findRequiredViewAsType(source, R.id.tvParticipantBirthDay, "field 'participantBirthday'", TextView.class);
    target.extraDataForm = Utils.findRequiredViewAsType(source, R.id.participant_extra_data_form, "field 'extraDataForm'", DynamicFormWidget.class);
    view = Utils.findRequiredView(source, R.id.abParticipantEdit, "method 'onParticipantEditClick'");
    editView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap reaches
    // onParticipantEditClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onParticipantEditClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantFrozenView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filledIcon = null;
    target.tvTitle = null;
    target.participantName = null;
    target.participantBirthday = null;
    target.extraDataForm = null;

    // Removing the listener drops its reference to the target view.
    editView.setOnClickListener(null);
    editView = null;
  }
}

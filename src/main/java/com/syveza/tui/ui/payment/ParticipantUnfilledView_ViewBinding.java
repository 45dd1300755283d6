/*
 * Assigns ParticipantUnfilledView's eight annotated view fields from its inflated layout and
 * clears them again. Each field is assigned from Utils.f, called with the source view, the view
 * id, a field description and the expected class. There are no click bindings, so unbind only
 * nulls the fields and marks the binding cleared.
 */
package com.syveza.tui.ui.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.form.DynamicFormWidget;

public class ParticipantUnfilledView_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value makes a second unbind throw.
   */
  private ParticipantUnfilledView target;

  @UiThread
  public ParticipantUnfilledView_ViewBinding(ParticipantUnfilledView target) {
    // The view is its own source because its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public ParticipantUnfilledView_ViewBinding(ParticipantUnfilledView target, View source) {
    this.target = target;

    target.formView = Utils.f(source, R.id.fvForm, "field 'formView'", FormView.class);
    target.tvTitle = Utils.f(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.filledIcon = Utils.f(source, R.id.filledIcon, "field 'filledIcon'", TextView.class);
    target.name = Utils.f(source, R.id.vedtName, "field 'name'", ValidatedEditTextLayout.class);
    target.surname = Utils.f(source, R.id.vedtSurname, "field 'surname'", ValidatedEditTextLayout.class);
    target.dateOfBirth = Utils.f(source, R.id.vedtDateOfBirth, "field 'dateOfBirth'", BirthDayValidatedEditTextLayout.class);
    target.personTitle = Utils.f(source, R.id.vspnPersonTitle, "field 'personTitle'", ValidatedSpinnerLayout.class);
    target.extraDataForm = Utils.f(source, R.id.participant_extra_data_form, "field 'extraDataForm'", DynamicFormWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantUnfilledView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the view references the card holds after unbinding.
    target.formView = null;
    target.tvTitle = null;
    target.filledIcon = null;
    target.name = null;
    target.surname = null;
    target.dateOfBirth = null;
    target.personTitle = null;
    target.extraDataForm = null;
  }
}

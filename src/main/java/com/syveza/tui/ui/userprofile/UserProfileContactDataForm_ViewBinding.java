/*
 * Connects each annotated field of UserProfileContactDataForm to its view and later releases it.
 * The constructor resolves each id in the source view and casts the view to the field's declared
 * type. unbind then nulls those same fields. Between the two calls the instance holds the form as
 * target, and a second unbind is rejected.
 */
package com.syveza.tui.ui.userprofile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.BirthDayValidatedEditTextLayout;
import com.syveza.tui.ui.payment.FormView;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;
import com.syveza.tui.ui.payment.ValidatedSpinnerLayout;

public class UserProfileContactDataForm_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind. A null value marks the bindings as
   * released.
   */
  private UserProfileContactDataForm target;

  @UiThread
  public UserProfileContactDataForm_ViewBinding(UserProfileContactDataForm target, View source) {
    this.target = target;

    // Each lookup is required. findRequiredViewAsType throws an exception that includes the quoted
    // field description when the id is absent or the view has a different type. A layout lacking
    // any of these fourteen ids therefore fails at construction, before the form is usable.
    target.formView = Utils.findRequiredViewAsType(source, R.id.fvContactForm, "field 'formView'", FormView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.vedtEmail, "field 'email'", ValidatedEditTextLayout.class);
    target.personTitle = Utils.findRequiredViewAsType(source, R.id.vspnPersonTitle, "field 'personTitle'", ValidatedSpinnerLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.vedtName, "field 'name'", ValidatedEditTextLayout.class);
    target.surname = Utils.findRequiredViewAsType(source, R.id.vedtSurname, "field 'surname'", ValidatedEditTextLayout.class);
    target.phonePrefix = Utils.findRequiredViewAsType(source, R.id.vspnPhonePrefix, "field 'phonePrefix'", ValidatedSpinnerLayout.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.vedtPnoNo, "field 'phoneNumber'", ValidatedEditTextLayout.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.vedtStreet, "field 'street'", ValidatedEditTextLayout.class);
    target.homeNumber = Utils.findRequiredViewAsType(source, R.id.vedtHomeNo, "field 'homeNumber'", ValidatedEditTextLayout.class);
    target.flatNumber = Utils.findRequiredViewAsType(source, R.id.vedtFlatNo, "field 'flatNumber'", ValidatedEditTextLayout.class);
    target.postCode = Utils.findRequiredViewAsType(source, R.id.vedtPostCode, "field 'postCode'", ValidatedEditTextLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.vedtCity, "field 'city'", ValidatedEditTextLayout.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.vspnCountry, "field 'country'", ValidatedSpinnerLayout.class);
    target.dateOfBirth = Utils.findRequiredViewAsType(source, R.id.vedtDateOfBirth, "field 'dateOfBirth'", BirthDayValidatedEditTextLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and cleared before the fields are nulled. A repeated call
    // therefore sees null and throws IllegalStateException instead of clearing twice.
    UserProfileContactDataForm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference leaves the form holding no views from the released layout.
    target.formView = null;
    target.email = null;
    target.personTitle = null;
    target.name = null;
    target.surname = null;
    target.phonePrefix = null;
    target.phoneNumber = null;
    target.street = null;
    target.homeNumber = null;
    target.flatNumber = null;
    target.postCode = null;
    target.city = null;
    target.country = null;
    target.dateOfBirth = null;
  }
}

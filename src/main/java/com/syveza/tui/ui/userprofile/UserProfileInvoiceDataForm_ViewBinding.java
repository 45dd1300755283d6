/*
 * Connects the nine annotated fields of UserProfileInvoiceDataForm to their views and nulls them
 * again on unbind. Lookups are required, and unbind can run only once, as in the contact form's
 * binding.
 */
package com.syveza.tui.ui.userprofile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.FormTextLayout;
import com.syveza.tui.ui.payment.FormView;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;

public class UserProfileInvoiceDataForm_ViewBinding implements Unbinder {
  private UserProfileInvoiceDataForm target;

  @UiThread
  public UserProfileInvoiceDataForm_ViewBinding(UserProfileInvoiceDataForm target, View source) {
    this.target = target;

    // An id that is missing, or bound to a view of a different type, fails here with an exception
    // naming the field.
    target.formHeader = Utils.findRequiredViewAsType(source, R.id.ftlInvoiceFormHeader, "field 'formHeader'", FormTextLayout.class);
    target.formView = Utils.findRequiredViewAsType(source, R.id.fvInvoiceForm, "field 'formView'", FormView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.vedtInvoiceName, "field 'name'", ValidatedEditTextLayout.class);
    target.nip = Utils.findRequiredViewAsType(source, R.id.vspInvoicenNip, "field 'nip'", ValidatedEditTextLayout.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.vedtInvoiceStreet, "field 'street'", ValidatedEditTextLayout.class);
    target.homeNumber = Utils.findRequiredViewAsType(source, R.id.vedtInvoiceHomeNo, "field 'homeNumber'", ValidatedEditTextLayout.class);
    target.flatNumber = Utils.findRequiredViewAsType(source, R.id.vedtInvoiceFlatNo, "field 'flatNumber'", ValidatedEditTextLayout.class);
    target.postCode = Utils.findRequiredViewAsType(source, R.id.vedtInvoicePostCode, "field 'postCode'", ValidatedEditTextLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.vedtInvoiceCity, "field 'city'", ValidatedEditTextLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException before any field is
    // touched.
    UserProfileInvoiceDataForm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the form keeps no reference to the header, the FormView or the seven fields.
    target.formHeader = null;
    target.formView = null;
    target.name = null;
    target.nip = null;
    target.street = null;
    target.homeNumber = null;
    target.flatNumber = null;
    target.postCode = null;
    target.city = null;
  }
}

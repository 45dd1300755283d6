/*
 * Binds the complete-later dialog's views to CompleteLaterDialogFragment. The constructor looks up
 * the header, the email and phone fields, the phone form and the two confirm buttons in the given
 * root. It assigns the field views straight into the fragment's fields and attaches debounced
 * click listeners to the header and the two buttons. unbind clears those fields and listeners
 * again, and may run only once.
 */
package com.syveza.tui.modals;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.FormView;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;
import com.syveza.tui.ui.payment.ValidatedSpinnerLayout;

import pl.valraren.library.design.dialog.DialogHeader;

public class CompleteLaterDialogFragment_ViewBinding implements Unbinder {
  private CompleteLaterDialogFragment target;

  private View dialogHeaderView;

  private View confirmEmailView;

  private View confirmPhoneView;

  @UiThread
  public CompleteLaterDialogFragment_ViewBinding(final CompleteLaterDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The header is both a bound field and a click target, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.dhDialogHeader, "field 'dialogHeader' and method 'onClose'");
    target.dialogHeader = Utils.castView(view, R.id.dhDialogHeader, "field 'dialogHeader'", DialogHeader.class);
    dialogHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // these types must match the layout.
    target.email = Utils.findRequiredViewAsType(source, R.id.vetlEmailEditText, "field 'email'", ValidatedEditTextLayout.class);
    target.phonePrefix = Utils.findRequiredViewAsType(source, R.id.vspnPhonePrefix, "field 'phonePrefix'", ValidatedSpinnerLayout.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.vedtPnoNo, "field 'phoneNumber'", ValidatedEditTextLayout.class);
    target.contactHour = Utils.findRequiredViewAsType(source, R.id.vslContactHour, "field 'contactHour'", ValidatedSpinnerLayout.class);
    target.phoneForm = Utils.findRequiredViewAsType(source, R.id.fvPhoneForm, "field 'phoneForm'", FormView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirmEmail, "method 'onConfirmEmail'");
    confirmEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirmPhoneNumber, "method 'onConfirmPhone'");
    confirmPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept because this.target is cleared before the fragment's fields are reset
    // through it.
    CompleteLaterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogHeader = null;
    target.email = null;
    target.phonePrefix = null;
    target.phoneNumber = null;
    target.contactHour = null;
    target.phoneForm = null;

    // Only the three clickable views carry listeners to remove; the other fields only need
    // nulling.
    dialogHeaderView.setOnClickListener(null);
    dialogHeaderView = null;
    confirmEmailView.setOnClickListener(null);
    confirmEmailView = null;
    confirmPhoneView.setOnClickListener(null);
    confirmPhoneView = null;
  }
}

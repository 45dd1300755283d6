/*
 * Assigns ValidatedEditTextLayout's title, text field, error view, tooltip button and root group,
 * each from Utils.f with its expected class. There are no listeners, so unbind only clears these
 * five fields and marks the binding as cleared.
 */
package com.syveza.tui.ui.payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.form.error.FormErrorView;
import pl.valraren.library.design.form.input.FormTextView;

public class ValidatedEditTextLayout_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null state is what makes a repeated unbind throw.
   */
  private ValidatedEditTextLayout target;

  @UiThread
  public ValidatedEditTextLayout_ViewBinding(ValidatedEditTextLayout target) {
    // The layout itself is used as the lookup root for its views.
    this(target, target);
  }

  @UiThread
  public ValidatedEditTextLayout_ViewBinding(ValidatedEditTextLayout target, View source) {
    this.target = target;

    target.title = Utils.f(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.edt = Utils.f(source, R.id.edtField, "field 'edt'", FormTextView.class);
    target.formErrorView = Utils.f(source, R.id.evError, "field 'formErrorView'", FormErrorView.class);
    target.tooltipButton = Utils.f(source, R.id.tooltipButton, "field 'tooltipButton'", ImageButton.class);
    target.root = Utils.f(source, R.id.root, "field 'root'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidatedEditTextLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null so the layout no longer refers to its child views.
    target.title = null;
    target.edt = null;
    target.formErrorView = null;
    target.tooltipButton = null;
    target.root = null;
  }
}

/*
 * Assigns ValidatedCheckBoxLayout's title, checkbox, error view and content text, and sends clicks
 * on the root layout to onRootLayoutClicked through a debouncing listener. unbind nulls the fields
 * and removes that listener, and it rejects a second call.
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

import pl.valraren.library.design.form.error.FormErrorView;
import pl.valraren.library.design.form.input.FormCheckboxView;

public class ValidatedCheckBoxLayout_ViewBinding implements Unbinder {
  private ValidatedCheckBoxLayout target;

  /**
   * Kept only so unbind can remove the click listener set on the root layout.
   */
  private View rootLayoutView;

  @UiThread
  public ValidatedCheckBoxLayout_ViewBinding(ValidatedCheckBoxLayout target) {
    this(target, target);
  }

  @UiThread
  public ValidatedCheckBoxLayout_ViewBinding(final ValidatedCheckBoxLayout target, View source) {
    this.target = target;

    View view;
    target.title = Utils.f(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.checkBox = Utils.f(source, R.id.chbField, "field 'checkBox'", FormCheckboxView.class);
    target.formErrorView = Utils.f(source, R.id.formErrorView, "field 'formErrorView'", FormErrorView.class);
    target.contentView = Utils.f(source, R.id.tvContent, "field 'contentView'", TextView.class);
    // A missing rootLayout id fails at bind time, because the click handler must have a view to
    // attach to.
    view = Utils.findRequiredView(source, R.id.rootLayout, "method 'onRootLayoutClicked'");
    rootLayoutView = view;
    // Debouncing collapses rapid repeated taps on the root into a single onRootLayoutClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootLayoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidatedCheckBoxLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.checkBox = null;
    target.formErrorView = null;
    target.contentView = null;

    // Detaching the listener drops its reference to the target layout.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}

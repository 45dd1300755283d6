/*
 * Validates a FormView by walking its visible children. Each FormFieldView is checked by its own
 * item validator, and any other visible view group is searched recursively, so hidden sections and
 * everything inside them are skipped. Every visible field is validated even after one fails, so
 * all errors can appear at once. The no-argument validate then adds form-wide rules, which stop at
 * the first broken rule and run its error action.
 */
package com.syveza.tui.payments.validator;

import android.view.View;
import android.view.ViewGroup;

import com.syveza.tui.ui.payment.FormView;

import java.util.ArrayList;
import java.util.List;

import validation.FormRule;

public class FormValidator implements Validator {

    private final FormView form;
    /**
     * The empty list set here is replaced by the constructor argument.
     */
    private List<FormRule> formRules = new ArrayList<>();

    public FormValidator(FormView form, List<FormRule> formRules) {
        this.form = form;
        this.formRules = formRules;
    }

    private boolean runFormRules() {
        for (FormRule validation : formRules) {
            if (!validation.isValid(form)) {
                validation.getErrorAction().run();
                return false;
            }
        }
        return true;
    }

    private boolean validateGroup(ViewGroup viewGroup, boolean showErrors) {
        boolean result = true;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            // nested groups are searched only when visible
            if (view.getVisibility() == View.VISIBLE && view instanceof com.syveza.tui.payments.FormFieldView) {
                com.syveza.tui.payments.FormFieldView formView = (com.syveza.tui.payments.FormFieldView) view;
                if (!formView.getFormViewItemValidator().validate(showErrors)) {
                    // The failure is recorded rather than returned, so later siblings still get
                    // validated and show their own errors.
                    result = false;
                }
            }else if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
                // The recursive call always runs, because it sits in the condition rather than
                // after a short-circuiting &&.
                if (!validateGroup((ViewGroup) view, showErrors)) result = false;
            }
        }
        return result;
    }

    @Override
    public boolean validate() {
        // Form rules run only when every field passed. If any field fails, their error actions
        // never run.
        return validate(true) && runFormRules();
    }

    @Override
    public boolean validate(boolean showErrors) {
        boolean result = true;
        for (int i = 0; i < form.getChildCount(); i++) {
            View view = form.getChildAt(i);
            if (view.getVisibility() == View.VISIBLE) {
                if(view instanceof com.syveza.tui.payments.FormFieldView) {
                    com.syveza.tui.payments.FormFieldView formView = (com.syveza.tui.payments.FormFieldView) view;
                    if (!formView.getFormViewItemValidator().validate(showErrors)) {
                        result = false;
                    }
                }else if (view instanceof ViewGroup) {
                    if (!validateGroup((ViewGroup) view, showErrors)) result = false;
                }
            }
        }
        return result;
    }
}

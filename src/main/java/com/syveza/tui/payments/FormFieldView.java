/*
 * Contract for a form field that validates its own input, reports the result and shows or clears
 * its error.
 */
package com.syveza.tui.payments;

import com.syveza.tui.payments.validator.Validator;

public interface FormFieldView {
    abstract void clearValidationError();

    Validator getFormViewItemValidator();

    void showValid();

    void showValidationError(String errorMessage);

    boolean validate(boolean displayError);
}

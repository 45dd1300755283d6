package com.syveza.tui.payments;

import com.syveza.tui.payments.validator.Validator2;

public interface FormFieldView {
    /**
     * Hides any error shown for this field.
     */
    abstract void clearValidationError();

    Validator2 getFormViewItemValidator();

    void showValid();

    void showValidationError(String errorMessage);

    /**
     * Returns true when the value passes validation. Passing false checks the value without
     * showing an error.
     */
    boolean validate(boolean displayError);
}

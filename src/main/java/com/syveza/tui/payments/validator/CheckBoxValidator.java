/*
 * Checks a checkbox field. If the field is required and its box is unchecked, validation fails
 * and, when errors are shown, the layout displays the required-field message. In every other case
 * any shown error is cleared.
 */
package com.syveza.tui.payments.validator;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.ValidatedCheckBoxLayout;

public class CheckBoxValidator implements Validator {

    private boolean required;
    private final ValidatedCheckBoxLayout layout;

    public CheckBoxValidator(boolean required, ValidatedCheckBoxLayout layout) {
        this.required = required;
        this.layout = layout;
    }

    @Override
    public boolean validate() {
        return validate(true);
    }

    @Override
    public boolean validate(boolean showErrors) {
        // Passing false only computes the result and leaves the layout's error state untouched.
        if (showErrors) {
            return showErrorIfMissing();
        } else {
            return !isMissing();
        }
    }

    private boolean showErrorIfMissing() {
        if (isMissing()) {
            layout.showValidationError(layout.getContext().getString(R.string.checkbox_required_error));
            return false;
        } else {
            layout.clearValidationError();
            return true;
        }
    }

    /**
     * An optional checkbox is never missing, whatever its checked state.
     */
    boolean isMissing() {
        return required && !layout.isChecked();
    }
}

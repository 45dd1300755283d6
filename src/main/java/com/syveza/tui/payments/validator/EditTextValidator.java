/*
 * Validates a text field in two stages: a required field with empty text fails first, then
 * non-empty text is run through the list of conditions in order. When errors are shown, the first
 * failure's message goes to the layout and success marks the field valid. Otherwise only the
 * result is computed. A disabled field always passes.
 */
package com.syveza.tui.payments.validator;

import android.text.TextUtils;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;

import java.util.List;

import validation.ValidationCondition;

public class EditTextValidator implements Validator {

    private final List<ValidationCondition> rules;
    private final boolean required;
    private final ValidatedEditTextLayout layout;

    public EditTextValidator(boolean required, List<ValidationCondition> rules, ValidatedEditTextLayout layout) {
        this.layout = layout;
        this.rules = rules;
        this.required = required;
    }

    /**
     * Empty text skips every condition, so an optional empty field passes. For non-empty text the
     * loop stops at the first failing condition, so only that condition's message is shown.
     */
    private boolean checkRules(boolean showErrors) {
        if (!TextUtils.isEmpty(layout.getText())) {
            for (ValidationCondition rule : rules) {
                if (!rule.isValid(layout.getText())) {
                    if (showErrors) {
                        layout.showValidationError(rule.message());
                    }
                    return false;
                }
            }
        }
        if (showErrors) {
            layout.showValid();
        }
        return true;
    }

    private boolean isRequiredAndEmpty() {
        return required && layout.getText().isEmpty();
    }

    private boolean validateRequired() {
        if (isRequiredAndEmpty()) {
            layout.showValidationError(layout.getContext().getString(R.string.field_required_error, layout.getTitle()));
            return false;
        } else {
            layout.showValid();
            return true;
        }
    }

    @Override
    public boolean validate() {
        return validate(true);
    }

    @Override
    public boolean validate(boolean showErrors) {
        // A disabled field counts as valid, and its error state is left as it was.
        if(!layout.isEnabled()) return true;
        
        if (showErrors) {
            // When the required check fails, the conditions do not run, so the required message is
            // not overwritten by a condition's message.
            return validateRequired() && checkRules(true);
        } else {
            return !isRequiredAndEmpty() && checkRules(false);
        }
    }
}

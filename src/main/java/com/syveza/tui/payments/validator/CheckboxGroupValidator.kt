/*
 * Validates a confirmation checkbox group in two stages. The wrapped CheckBoxValidator runs first,
 * and only when it passes and the group is required does this class also demand that at least one
 * box in childCheckboxesExcludingAll be checked. The no-argument validate() always asks for errors
 * to be shown.
 */
package com.syveza.tui.payments.validator

import com.syveza.tui.R as AppResources
import com.syveza.tui.ui.payment.ConfirmationGroupValidatedCheckBox

class CheckboxGroupValidator(
    private val checkbox: ConfirmationGroupValidatedCheckBox,
    private val validator: CheckBoxValidator,
) : Validator {
    /**
     * Forwards with showError = true, so callers using the plain Validator entry point always see
     * the error message.
     */
    override fun validate(): Boolean {
        return validate(true)
    }

    private fun checkAnyChildChecked(showError: Boolean): Boolean {
        // An empty child list gives false, so a required group with no children always fails.
        val isChecked = checkbox.childCheckboxesExcludingAll.any { it.isChecked }
        if (showError && !isChecked) {
            val errorMessage = checkbox.context.getString(AppResources.string.validation_error_no_option_selected)
            checkbox.showValidationError(errorMessage)
        }
        return isChecked
    }

    override fun validate(showError: Boolean): Boolean {
        // If the wrapped validator fails, the children are never inspected and no second error is
        // shown.
        return if (validator.validate(showError)) {
            // Child checkboxes are only checked when the group requires a selection
            if (checkbox.isRequired) checkAnyChildChecked(showError) else true
        } else {
            false
        }
    }
}

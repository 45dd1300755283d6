/*
 * Contract for inputs that run validators, report a boolean result, show or hide an error message
 * and track a validation state.
 */
package pl.valraren.library.design.form.input

import pl.valraren.library.design.form.input.model.FormInputValidationState
import pl.valraren.library.design.validation.LegacyValidator

@Deprecated("See InputValidation")
interface FormValidationInput {
    fun validate(): Boolean

    fun hideValidationContainer()

    fun showValidationError(errorMessage: String?)

    val validators: List<LegacyValidator>

    var validationState: FormInputValidationState
}

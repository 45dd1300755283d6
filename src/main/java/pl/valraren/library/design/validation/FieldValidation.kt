package pl.valraren.library.design.validation

/**
 * A field that validates its own text with [validators] and shows [validationState].
 */
interface FieldValidation {
    var validationState: ValidationState

    var validators: List<Validator>

    /**
     * Applies the look of the current [validationState].
     */
    fun setValidationState()

    fun validate(): Boolean
}

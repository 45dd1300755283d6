package pl.valraren.library.design.validation

/**
 * Validator of the older form widgets; see [Validator] for new code.
 */
interface LegacyValidator {
    fun validate(value: String): LegacyValidationResult
}

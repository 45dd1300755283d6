package pl.valraren.library.design.validation

/**
 * Fails with [message] for an empty or blank text.
 */
class LegacyRequiredValidator(private val message: String) : LegacyValidator {

    override fun validate(value: String): LegacyValidationResult =
        if (value.isBlank()) LegacyValidationResult.Failed(message) else LegacyValidationResult.Success
}

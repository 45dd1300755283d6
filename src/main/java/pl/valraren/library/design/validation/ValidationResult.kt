package pl.valraren.library.design.validation

/**
 * Outcome of one [Validator]; [condition] is the validator's message, shown when the check failed.
 */
data class ValidationResult(
    val validatorId: Int,
    val isSuccess: Boolean,
    val condition: String?,
)

internal fun Validator.resultOf(isSuccess: Boolean) = ValidationResult(validatorId, isSuccess, conditionMessage)

package pl.valraren.library.design.validation

/**
 * Fails for an empty or blank text.
 */
class RequiredValidator(
    override val validatorId: Int = 0,
    val message: String,
) : Validator {

    override val conditionMessage: String
        get() = message

    override fun validate(value: String): ValidationResult = resultOf(value.isNotBlank())
}

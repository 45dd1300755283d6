package pl.valraren.library.design.validation

/**
 * Fails for an empty or blank text.
 */
class RequiredValidator(
    override val validatorId: Int = 0,
    val errorMessage: String,
) : Validator {

    override val conditionMessage: String
        get() = errorMessage

    override fun validate(input: String): ValidationResult = resultOf(input.isNotBlank())
}

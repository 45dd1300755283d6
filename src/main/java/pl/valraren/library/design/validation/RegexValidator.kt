/*
 * Checks text against a Regex given by the caller, reporting errorMessage as the condition.
 */
package pl.valraren.library.design.validation

/**
 * Passes when the whole text matches [regex].
 */
class RegexValidator(
    override val validatorId: Int = 0,
    val errorMessage: String,
    val regex: Regex,
) : Validator {

    override val conditionMessage: String
        get() = errorMessage

    /**
     * matches needs the whole input to fit, e.g. Regex("\\d+") fails on "12a".
     */
    override fun validate(input: String): ValidationResult = resultOf(regex.matches(input))
}

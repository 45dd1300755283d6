package pl.valraren.library.design.validation

/**
 * One condition a field's text must meet. [validatorId] tells the conditions of one field apart
 * (a multi-condition input shows one row per id), [conditionMessage] describes the condition.
 */
interface Validator {
    val validatorId: Int

    val conditionMessage: String

    fun validate(input: String): ValidationResult
}

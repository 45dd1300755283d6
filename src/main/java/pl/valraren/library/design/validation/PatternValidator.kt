/*
 * Checks text against a predefined PatternType through PatternMatcher and reports message as its
 * condition text.
 */
package pl.valraren.library.design.validation

import pl.valraren.core.platform.pattern.PatternMatcher
import pl.valraren.core.platform.pattern.PatternType

/**
 * Passes when the whole text matches the pattern of [pattern].
 */
class PatternValidator(
    override val validatorId: Int = 0,
    val message: String,
    val pattern: PatternType,
) : Validator {

    override val conditionMessage: String
        get() = message

    override fun validate(input: String): ValidationResult {
        val matcher = PatternMatcher()
        // A new matcher is made on each call. resultOf adds this validator's id and message,
        // whether the check passed or failed.
        return resultOf(matcher.matches(matcher.getPattern(pattern), input))
    }
}

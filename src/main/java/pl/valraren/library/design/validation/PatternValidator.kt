package pl.valraren.library.design.validation

import pl.valraren.core.platform.pattern.PatternMatcher
import pl.valraren.core.platform.pattern.PatternType

/**
 * Passes when the whole text matches the pattern of [patternType].
 */
class PatternValidator(
    override val validatorId: Int = 0,
    val message: String,
    val patternType: PatternType,
) : Validator {

    override val conditionMessage: String
        get() = message

    override fun validate(value: String): ValidationResult {
        val matcher = PatternMatcher()
        return resultOf(matcher.matches(matcher.getPattern(patternType), value))
    }
}

package pl.valraren.library.design.validation

import pl.valraren.core.platform.pattern.PatternMatcher
import pl.valraren.core.platform.pattern.PatternType

/**
 * Fails with [message] for a text that is not an e-mail address; an empty text passes (the
 * required check is a validator of its own).
 */
class LegacyEmailRegexValidator(private val message: String) : LegacyValidator {

    override fun validate(value: String): LegacyValidationResult {
        val matcher = PatternMatcher()
        return if (matcher.matches(matcher.getPattern(PatternType.EMAIL_ALLOW_EMPTY), value)) {
            LegacyValidationResult.Success
        } else {
            LegacyValidationResult.Failed(message)
        }
    }
}

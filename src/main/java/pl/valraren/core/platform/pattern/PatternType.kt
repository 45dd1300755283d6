package pl.valraren.core.platform.pattern

/**
 * Kinds of text that [PatternMatcher] has a pattern for.
 */
enum class PatternType {
    EMAIL,
    EMAIL_ALLOW_EMPTY,
    PHONE_NUMBER,
    VALID_URL,
    AT_LEAST_SIX_CHARACTERS,
    AT_LEAST_ONE_UPPERCASE_CHARACTER,
    AT_LEAST_ONE_DIGIT,
    AT_LEAST_ONE_SPECIAL_CHARACTER,
}

package pl.valraren.core.platform.pattern

/**
 * Regular expressions of the [PatternType]s. They are not anchored, so they also find the kind of
 * text inside a longer one; [matches] checks a whole input.
 */
class PatternMatcher {

    fun getPattern(type: PatternType): String = when (type) {
        PatternType.EMAIL -> EMAIL
        PatternType.EMAIL_ALLOW_EMPTY -> "(?:$EMAIL)?"
        PatternType.PHONE_NUMBER -> "\\+?\\d[\\d -]{7,14}\\d"
        PatternType.VALID_URL -> "(?:https?://)?(?:www\\.)?[A-Za-z0-9-]+(?:\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}(?::\\d+)?(?:/[^\\s]*)?"
        PatternType.AT_LEAST_SIX_CHARACTERS -> ".{6,}"
        PatternType.AT_LEAST_ONE_UPPERCASE_CHARACTER -> ".*\\p{Lu}.*"
        PatternType.AT_LEAST_ONE_DIGIT -> ".*\\d.*"
        PatternType.AT_LEAST_ONE_SPECIAL_CHARACTER -> ".*[^\\p{L}\\d\\s].*"
    }

    fun matches(pattern: String, input: String): Boolean = pattern.toRegex(RegexOption.DOT_MATCHES_ALL).matches(input)

    private companion object {
        const val EMAIL = "[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(?:\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}"
    }
}

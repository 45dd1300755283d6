package validation

/**
 * Passes when the whole text matches the pattern.
 */
class PatternValidator(pattern: String, private val errorMessage: String) : ValidationCondition {
    private val regex = Regex(pattern)

    override fun isValid(text: String): Boolean = regex.matches(text)

    override fun message(): String = errorMessage
}

package pl.valraren.library.validator

/**
 * One condition a value must meet, and the message shown when it does not.
 */
interface ValidationRule {
    val errorText: String

    fun isValid(): Boolean
}

/**
 * The value has a character other than white space.
 */
class NotEmptyRule(
    private val value: String,
    override val errorText: String,
) : ValidationRule {
    override fun isValid(): Boolean = value.isNotBlank()
}

/**
 * The whole value matches the regular expression [pattern].
 */
class RegexRule(
    private val value: String,
    private val pattern: String,
    override val errorText: String,
) : ValidationRule {
    override fun isValid(): Boolean = Regex(pattern).matches(value)
}

/**
 * The value has no character but digits; an empty value passes.
 */
class AllDigitsRule(
    private val value: String,
    override val errorText: String = "",
) : ValidationRule {
    override fun isValid(): Boolean = value.all { it.isDigit() }
}

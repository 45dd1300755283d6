package validation

/**
 * Passes when the text has from min to max characters, both included.
 */
class LengthValidator(private val min: Int, private val max: Int, private val errorMessage: String) : ValidationCondition {
    override fun isValid(text: String): Boolean = text.length in min..max

    override fun message(): String = errorMessage
}

package validation

/**
 * One rule a form field's text must meet, with the message shown when it does not.
 */
interface ValidationCondition {
    fun isValid(text: String): Boolean

    fun message(): String
}

/*
 * Checks Validator, which runs its rules on a value and calls onError with the first failing
 * rule's text, or onSuccess. It also checks the validate extension on a list of Validators.
 */
package pl.valraren.library.validator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorTest {

    /**
     * A new Validator is built for each value, and errors collects one entry per validate call:
     * the failing rule's text, or null.
     */
    private fun phoneValidator(value: String, errors: MutableList<String?>) = Validator()
        .addRules(
            NotEmptyRule(value = value, errorText = "required"),
            RegexRule(value = value, pattern = """^\+[0-9]{1,3}[0-9]{3}[0-9]{3,6}$""", errorText = "invalid"),
        )
        .onSuccess { errors.add(null) }
        .onError { errors.add(it) }

    @Test
    fun `the first failing rule's message is reported, success clears it`() {
        val errors = mutableListOf<String?>()
        // " " fails NotEmptyRule, so a blank value counts as empty, and the regex rule's text is
        // not reported.
        assertFalse(phoneValidator(" ", errors).validate())
        assertFalse(phoneValidator("600123456", errors).validate())
        assertTrue(phoneValidator("+48600123456", errors).validate())
        assertEquals(listOf("required", "invalid", null), errors)
    }

    @Test
    fun `a list of validators runs every one even after a failure`() {
        val errors = mutableListOf<String?>()
        // The second validator still runs after the first fails, adding null after "required".
        val result = listOf(phoneValidator("", errors), phoneValidator("+48600123456", errors)).validate()
        assertFalse(result)
        assertEquals(listOf("required", null), errors)
    }

    @Test
    fun `all digits rule lets an emptied field through but no other character`() {
        // The empty string passes AllDigitsRule, while "15.5" fails on its dot.
        assertTrue(Validator().addRule(AllDigitsRule("")).validate())
        assertTrue(Validator().addRule(AllDigitsRule("1500")).validate())
        assertFalse(Validator().addRule(AllDigitsRule("15.5")).validate())
    }
}

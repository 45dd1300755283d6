/*
 * Checks the three validation helpers on lists of validators. performValidation and
 * performLegacyValidation report only the first validator that fails, while
 * performMultiConditionValidation hands back one result for each validator. Each test records what
 * the callbacks receive, so the assertions check both the Boolean return and the order in which
 * the callbacks were called.
 */
package pl.valraren.library.design.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.valraren.core.platform.pattern.PatternType
import pl.valraren.library.design.extensions.performLegacyValidation
import pl.valraren.library.design.extensions.performMultiConditionValidation
import pl.valraren.library.design.extensions.performValidation

class ValidationChainTest {

    /**
     * Order matters here: a blank value stops at the required check, so "required" and not "bad
     * e-mail" is recorded for it.
     */
    private val emailValidators = listOf(
        RequiredValidator(errorMessage = "required"),
        PatternValidator(message = "bad e-mail", pattern = PatternType.EMAIL_ALLOW_EMPTY),
    )

    @Test
    fun `the first failing validator decides the error of a field`() {
        val errors = mutableListOf<String?>()
        // Each call appends one entry: null on success, or the failing validator's condition on
        // failure, so errors grows in step with the calls.
        val record = { value: String -> emailValidators.performValidation(value, onSuccess = { errors += null }, onFailure = { errors += it.condition }) }

        assertFalse(record(" "))
        assertFalse(record("jan@"))
        assertTrue(record("jan@travel.example"))
        // Three calls give three entries. " " fails "required", "jan@" passes the required check
        // but fails the pattern, and the full address passes both.
        assertEquals(listOf("required", "bad e-mail", null), errors)
    }

    @Test
    fun `a multi-condition password reports every condition by id`() {
        val validators = listOf(
            PatternValidator(0, "6 characters", PatternType.AT_LEAST_SIX_CHARACTERS),
            PatternValidator(1, "a capital", PatternType.AT_LEAST_ONE_UPPERCASE_CHARACTER),
            PatternValidator(2, "a digit", PatternType.AT_LEAST_ONE_DIGIT),
        )
        var reported = emptyList<ValidationResult>()

        // Both callbacks store the list, so reported holds every result whatever the outcome.
        val valid = validators.performMultiConditionValidation("abcdef1", onSuccess = { reported = it }, onFailure = { reported = it })

        assertFalse(valid)
        // "abcdef1" has seven characters and a digit but no capital, so only id 1 fails and the
        // overall result is false.
        assertEquals(listOf(0 to true, 1 to false, 2 to true), reported.map { it.validatorId to it.isSuccess })
        assertEquals("a capital", reported[1].condition)
    }

    @Test
    fun `legacy validators stop at the first failure`() {
        val validators = listOf(LegacyRequiredValidator("required"), LegacyEmailRegexValidator("bad e-mail"))
        var failure: LegacyValidationResult.Failed? = null

        // Empty input fails LegacyRequiredValidator first, so the e-mail check is not the one
        // reported.
        assertFalse(validators.performLegacyValidation("", onSuccess = {}, onFailure = { failure = it }))
        assertEquals("required", failure?.message)
        assertFalse(validators.performLegacyValidation("jan@", onSuccess = {}, onFailure = { failure = it }))
        assertEquals("bad e-mail", failure?.message)
        assertTrue(validators.performLegacyValidation("jan@travel.example", onSuccess = {}, onFailure = { failure = it }))
    }
}

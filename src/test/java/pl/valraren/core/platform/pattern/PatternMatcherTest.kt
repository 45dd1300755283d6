/*
 * Tests PatternMatcher's patterns. The accepts helper applies matches to each input for one
 * pattern type. The second test turns the pattern strings into Kotlin regexes and uses find, which
 * shows that the phone and email patterns also locate a match inside longer text.
 */
package pl.valraren.core.platform.pattern

import org.junit.Assert.assertEquals
import org.junit.Test

class PatternMatcherTest {

    private val matcher = PatternMatcher()

    private fun accepts(type: PatternType, vararg inputs: String) = inputs.map { matcher.matches(matcher.getPattern(type), it) }

    @Test
    fun `email, new password and url rules`() {
        assertEquals(listOf(true, false, false), accepts(PatternType.EMAIL, "jan.kowalski@mail.pl", "jan@", ""))
        assertEquals(listOf(true, true, false), accepts(PatternType.EMAIL_ALLOW_EMPTY, "", "a@b.pl", "a b@c.pl"))
        assertEquals(listOf(true, false), accepts(PatternType.AT_LEAST_SIX_CHARACTERS, "abcdef", "abcde"))
        // The uppercase rule is expected to accept a non-ASCII capital letter, not only A to Z.
        assertEquals(listOf(true, false), accepts(PatternType.AT_LEAST_ONE_UPPERCASE_CHARACTER, "abcŁ", "abc"))
        assertEquals(listOf(true, false), accepts(PatternType.AT_LEAST_ONE_DIGIT, "ab1", "abc"))
        assertEquals(listOf(true, false), accepts(PatternType.AT_LEAST_ONE_SPECIAL_CHARACTER, "ab!", "ab1"))
        // A bare domain with no scheme passes, but a word with no dot does not.
        assertEquals(listOf(true, true, false), accepts(PatternType.VALID_URL, "https://www.travel.example/a?b=1", "travel.example", "travel"))
    }

    @Test
    fun `phone and email patterns find a number and an address inside a text`() {
        val text = "Call +48 600 100 200 or write to biuro@travel.example."
        assertEquals("+48 600 100 200", matcher.getPattern(PatternType.PHONE_NUMBER).toRegex().find(text)?.value)
        assertEquals("biuro@travel.example", matcher.getPattern(PatternType.EMAIL).toRegex().find(text)?.value)
    }
}

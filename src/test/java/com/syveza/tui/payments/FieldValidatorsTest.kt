/*
 * Runs the condition lists from FieldValidators through a real ValidatedEditTextLayout, the same
 * path a form field takes, and checks which inputs pass. field() sets whether the field is
 * required, then its conditions, then its text, and returns the result of validate(false). A fresh
 * layout is built for each check.
 */
package com.syveza.tui.payments

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syveza.tui.ui.payment.ValidatedEditTextLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FieldValidatorsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun field(required: Boolean, rules: List<validation.ValidationCondition>, text: String) =
        ValidatedEditTextLayout(context).apply {
            setRequired(required)
            setConditionsAndText(rules, "Field", "")
            this.text = text
        }.formViewItemValidator.validate(false)

    @Test
    fun `a postal code needs 3 to 10 letters, digits, spaces or dashes`() {
        val rules = FieldValidators.providePostCodeValidationConditions(context)
        // 00-950 has six characters of allowed kinds; 00 is too short, and the underscore is
        // outside the allowed set.
        assertTrue(field(true, rules, "00-950"))
        assertFalse(field(true, rules, "00"))
        assertFalse(field(true, rules, "00_950"))
    }

    @Test
    fun `a name takes letters only, from two on`() {
        val rules = FieldValidators.provideNameValidationConditions(context)
        assertTrue(field(true, rules, "Anna"))
        // A digit breaks the letters-only rule, and a single letter is below the two-character
        // minimum.
        assertFalse(field(true, rules, "Anna2"))
        assertFalse(field(true, rules, "A"))
    }

    @Test
    fun `an empty field fails when required and passes the rules when optional`() {
        // An empty required field fails, while an empty optional one passes.
        assertFalse(field(true, FieldValidators.provideHomeNoValidationConditions(context), ""))
        assertTrue(field(false, FieldValidators.provideFlatNoValidationConditions(context), ""))
        // An optional field that holds text must still meet its rules, so an incomplete e-mail
        // fails.
        assertFalse(field(false, FieldValidators.provideEmailValidationConditions(context), "anna@"))
    }
}

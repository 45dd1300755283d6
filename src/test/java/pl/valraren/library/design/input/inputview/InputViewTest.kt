/*
 * Checks InputView validation with a single RequiredValidator: an empty field fails, shows the
 * validator's message, and returns to valid on the next typed text. A disabled field passes
 * validate() while empty. Separately, a TextSelector built from an attribute set takes its text
 * view's max height from selector_maxHeight.
 */
package pl.valraren.library.design.input.inputview

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pl.valraren.library.design.R
import pl.valraren.library.design.selector.textselector.TextSelector
import pl.valraren.library.design.validation.RequiredValidator
import pl.valraren.library.design.validation.ValidationState

@RunWith(RobolectricTestRunner::class)
class InputViewTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    @Test
    fun `a required field shows its error until text is typed`() {
        val input = InputView(context).apply {
            setValidatorList(listOf(RequiredValidator(errorMessage = "Pole wymagane")))
        }
        val error = input.findViewById<TextView>(R.id.input_error)!!

        // An empty field fails validate(), which also sets INVALID_LOCAL and shows the validator's
        // message.
        assertFalse(input.validate())
        assertEquals(ValidationState.INVALID_LOCAL, input.validationState)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Pole wymagane", error.text.toString())

        // after a local failure every edit revalidates
        input.setInputText("AB1234")

        // No further validate() call is needed: typing alone clears the state and hides the error.
        assertEquals(ValidationState.VALID, input.validationState)
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun `a disabled field is always valid`() {
        val input = InputView(context).apply {
            setValidatorList(listOf(RequiredValidator(errorMessage = "Pole wymagane")))
            isInputDisabled = true
        }

        // The field is empty, yet validate() returns true because the input is disabled.
        assertTrue(input.validate())
    }

    @Test
    fun `a text selector takes its max height from its own attribute`() {
        // The values are given in px, so they reach the view without density scaling.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.selector_minHeight, "40px")
            .addAttribute(R.attr.selector_maxHeight, "120px")
            .build()
        val text = TextSelector(context, attrs).findViewById<TextView>(R.id.text_view)!!

        // The max height is 120 px from selector_maxHeight, not the 40 px minimum.
        assertEquals(120, text.maxHeight)
    }
}

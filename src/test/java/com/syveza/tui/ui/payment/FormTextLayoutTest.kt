/*
 * Builds FormTextLayout from an attribute set and binds its views with TwoTextBinding. It checks
 * that the title attribute fills the first text and the content attribute fills the second.
 */
package com.syveza.tui.ui.payment

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syveza.tui.R
import com.syveza.tui.databinding.TwoTextBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormTextLayoutTest {

    @Test
    fun `the title and the content from the layout each show in their own text`() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Invoice data")
            .addAttribute(R.attr.content, "@string/trip_details_trip_participant")
            .build()
        val texts = TwoTextBinding.bind(FormTextLayout(ApplicationProvider.getApplicationContext(), attrs))

        assertEquals("Invoice data" to "Trip details trip participant", texts.first.text.toString() to texts.second.text.toString())
    }
}

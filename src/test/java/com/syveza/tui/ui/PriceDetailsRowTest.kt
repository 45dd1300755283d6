/*
 * Checks that PriceDetailsRow passes a click on its price_action_button view to the
 * OnRowClickListener set through setOnTooltipClickListener.
 */
package com.syveza.tui.ui

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.syveza.tui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceDetailsRowTest {

    @Test
    fun `a tap on the action button reaches the listener handed in`() {
        val row = PriceDetailsRow(ApplicationProvider.getApplicationContext())
        var clicks = 0
        row.setOnTooltipClickListener(object : PriceDetailsRow.OnRowClickListener {
            override fun onClick() {
                clicks++
            }
        })

        // The button is found by id and clicked directly, and exactly one call must reach the
        // listener.
        row.findViewById<View>(R.id.price_action_button).performClick()

        assertEquals(1, clicks)
    }
}

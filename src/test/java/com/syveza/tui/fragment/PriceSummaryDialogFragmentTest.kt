/*
 * Shows PriceSummaryDialogFragment for a model with one additional charge and one included
 * service, then collects every text in the dialog's window to check that both are rendered.
 * texts() walks the view tree depth-first, so the check does not depend on how the dialog lays
 * them out.
 */
package com.syveza.tui.fragment

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.syveza.tui.model.summarydialog.AdditionalPriceRow
import com.syveza.tui.model.summarydialog.PriceSummaryDialogModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceSummaryDialogFragmentTest {

    /**
     * Recurses through each ViewGroup and takes text only from TextViews; any other leaf view adds
     * an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the shown dialog lists the model's charges and included services`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = PriceSummaryDialogModel(
            adultPriceRows = emptyList(),
            childrenPriceRows = emptyList(),
            additionalPriceRows = listOf(AdditionalPriceRow("Opłata klimatyczna", 40.0, null, null)),
            fullPrice = 1240.0,
            promotionsDetails = emptyList(),
            includedServices = listOf("Transfer z lotniska")
        )
        PriceSummaryDialogFragment.newInstance(model).show(activity.supportFragmentManager, "summary")
        // show() commits its fragment transaction asynchronously, so the main looper is idled
        // before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is taken from ShadowDialog, which tracks the latest one shown.
        val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The collected texts serve as the failure message, so a miss prints what the dialog did
        // display.
        assertTrue(shown.toString(), shown.containsAll(listOf("Opłata klimatyczna", "Transfer z lotniska")))
    }
}

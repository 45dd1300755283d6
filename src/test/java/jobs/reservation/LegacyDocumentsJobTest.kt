package jobs.reservation

import android.app.Activity
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.model.reservationdetails.DocumentsSectionItem
import com.syveza.tui.model.reservationdetails.LinkDetails
import com.syveza.tui.ui.dashboard.DocumentDownloadRowView
import com.syveza.tui.ui.reservationdetails.ReservationInvoiceLinkView
import com.syveza.tui.ui.reservationdetails.ReservationSimpleLinkView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.documents.DocumentsFormActivity
import pl.valraren.app.ui.documents.confirmation.DocumentsConfirmationFragment
import pl.valraren.app.ui.documents.data.FillDocumentsDataFragment
import pl.valraren.app.ui.documents.data.FillDocumentsDataViewModel
import pl.valraren.app.ui.documents.data.adapter.DateInputViewHolder
import pl.valraren.app.ui.documents.data.adapter.DocumentsFormItem
import pl.valraren.app.ui.documents.data.adapter.SendButtonViewHolder
import pl.valraren.app.ui.documents.data.adapter.StringInputViewHolder
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.library.design.button.ArrowButton
import standin.backend.BackendStandIn

/**
 * Job 21 (older details): the documents tab of a PL reservation opens the participants' documents
 * form; the passport data of each participant is filled in, checked, confirmed and sent, and the
 * travel documents are then downloaded.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class LegacyDocumentsJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the participants' document data is filled in on the documents tab and sent`() {
        val app = ReservationRun(backend).start()
        app.open("tui://reservation/PL2025001/documents")
        val detailsRun = app.follow(LegacyReservationDetailsActivity::class.java)
        val details = detailsRun.get()
        app.awaitThat("documents tab") { app.views<DocumentDownloadRowView>().isNotEmpty() }
        // The tab's link rows (conditions, invoice) show the label of their section's link, each once.
        val section = DocumentsSectionItem().apply { links = listOf(LinkDetails("Warunki uczestnictwa")) }
        listOf(ReservationSimpleLinkView(details), ReservationInvoiceLinkView(details)).forEach { row ->
            row.bindSection(details.model!!, section)
            assertEquals(listOf("Warunki uczestnictwa"), app.views<TextView>(row).map { it.text.toString() })
        }
        val byEmail = app.string("reservation_documents_button_sendDocuments_label")
        assertTrue(byEmail !in app.text())
        app.views<DocumentDownloadRowView>().first().performClick()
        app.idle()
        detailsRun.pause().stop()
        val formRun = app.follow(DocumentsFormActivity::class.java)
        var form = formRun.get()
        var list = app.views<RecyclerView>(app.find<FillDocumentsDataFragment>().requireView()).first()
        app.awaitThat("form") { (list.adapter?.itemCount ?: 0) > 3 }

        // Each participant's passport number and expiry date, row by row, then the form's button.
        fun fill(passports: List<String>) {
            var participant = 0
            for (position in 0 until list.adapter!!.itemCount) {
                list.scrollToPosition(position)
                app.idle()
                when (val row = list.findViewHolderForAdapterPosition(position)) {
                    is StringInputViewHolder -> row.binding.editLayout.text = passports[participant++]
                    is DateInputViewHolder -> row.binding.birthDayLayout.text = "31.12.2033"
                    is SendButtonViewHolder -> row.itemView.performClick()
                }
                app.idle()
            }
        }
        // The second participant's passport number left out: the form refuses it and shows why.
        fill(listOf("EA1111111", "", "EC3333333"))
        app.awaitThat("the refused field") { app.string("validation_error_blank") in app.text() }
        assertTrue(app.find<FillDocumentsDataFragment>().isResumed)
        // The phone turned: the form comes back with what was typed, not loaded afresh.
        form = formRun.recreate().get().also { app.activity = it }
        app.idle()
        list = app.views<RecyclerView>(app.find<FillDocumentsDataFragment>().requireView()).first()
        val kept = ViewModelProvider(form)[FillDocumentsDataViewModel::class.java].viewState.value!!.formItems
        assertTrue(kept.toString(), kept.any { it is DocumentsFormItem.InputItem && it.text == "EA1111111" })

        fill(listOf("EA1111111", "EB2222222", "EC3333333"))
        val confirmation = app.find<DocumentsConfirmationFragment>()
        val summary = app.views<RecyclerView>(confirmation.requireView()).first()
        summary.scrollToPosition(summary.adapter!!.itemCount - 1)
        app.idle()
        assertTrue(app.text().toString(), "EC3333333" in app.text())
        app.views<ArrowButton>(confirmation.requireView()).last().performClick()
        app.awaitThat("documents sent") { form.isFinishing }

        val sent = backend.requests.single { it.method == "POST" && it.path.endsWith("/reservation/PL2025001/participants-documents") }
        listOf("EA1111111", "EB2222222", "EC3333333", "Zofia").forEach { assertTrue(it, it in sent.body) }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The finished form hands its result back to the details as Android does, which ask for the reservation again.
        formRun.pause()
        detailsRun.restart()
        shadowOf(details).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        detailsRun.resume()
        formRun.stop().destroy()
        app.activity = details
        // The details load the reservation again: its documents are now sent, so the documents tab offers them by e-mail.
        app.awaitThat("refreshed documents status") { byEmail in app.text() }
        assertEquals("SENT", details.model?.participantDocumentsStatus)
        // Then the travel documents are downloaded, though the link asked for the documents tab.
        app.awaitThat("travel documents asked for") { backend.requests.any { it.method == "GET" && it.path.endsWith("/documents/travel/PL2025001") } }
    }
}

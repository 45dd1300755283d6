/*
 * Shows the special baggage form of one reservation, whose number arrives in the intent extra that
 * getIntent sets. The activity only renders: it turns each viewState into one adapter list and
 * reacts to the view model's one-off events by scrolling, showing a dialog, a notice or a toast,
 * or finishing. The view model is started only on a fresh creation, so after a recreation it keeps
 * its state.
 */
package pl.valraren.app.ui.baggage.special

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.modes.CloseReason
import app.modes.NoticeLevel
import com.syveza.tui.R
import com.syveza.tui.events.NotificationEvent
import com.syveza.tui.payments.NotificationQueue
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.ui.baggage.special.adapter.SpecialBaggageAdapter
import pl.valraren.library.design.dialog.TextAlertDialog
import pl.valraren.library.design.progress.ProgressView

/**
 * The special baggage form of one reservation: a header with the reservation, one item a piece of
 * baggage and a footer that sends the form. A sent form finishes with RESULT_OK, so the caller
 * refreshes the reservation.
 */
@AndroidEntryPoint
class SpecialBaggageActivity : Hilt_SpecialBaggageActivity() {

    private val adapter = SpecialBaggageAdapter()
    private lateinit var viewModel: SpecialBaggageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special_baggage)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        setColoredNotificationManager(NotificationQueue(this, findViewById<LinearLayout>(R.id.notification_container)))
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val progressView = findViewById<ProgressView>(R.id.progress_view)

        // The provider returns the same view model across configuration changes, which is why init
        // is skipped below when saved state exists.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SpecialBaggageViewModel::class.java)
        observe(viewModel.viewState) { state ->
            progressView.progress(state.isLoading)
            // A null header or footer is dropped, leaving only the baggage items; each new state
            // replaces the whole list.
            adapter.items = listOfNotNull(state.header) + state.items + listOfNotNull(state.footer)
        }
        // The header row comes first, so baggage item n is at list position n + 1.
        observe(viewModel.scrollToBaggage) { list.smoothScrollToPosition(it + 1) }
        // A new dialog is created for each event.
        observe(viewModel.showQuantityDialog) { text ->
            TextAlertDialog(this).apply {
                show()
                setText(text)
            }
        }
        // A failed load leaves nothing to edit, so the activity closes after the toast without
        // setting a result.
        observe(viewModel.loadingErrorEvent) {
            showToast(R.string.error_generic)
            finish()
        }
        // A sending error keeps the form open with its entries and shows an error notice whose
        // message is empty.
        observe(viewModel.sendingErrorEvent) { showNotice(getString(R.string.error_generic), "") }
        observe(viewModel.noNetworkEvent) {
            showNotice(getString(R.string.server_no_network_title), getString(R.string.server_no_network))
        }
        // RESULT_OK is set only here; every other way out leaves the activity's default result.
        observe(viewModel.sendingSuccessEvent) {
            setResult(RESULT_OK)
            finish()
        }
        // A null saved state marks a first creation; if the extra is absent, an empty reservation
        // number is passed.
        if (savedInstanceState == null) {
            viewModel.init(intent.getStringExtra(EXTRA_RESERVATION_NO).orEmpty())
        }
    }

    /**
     * Notices go through the notification manager set in onCreate, at error level with the default
     * close reason; if the manager is null, nothing is shown.
     */
    private fun showNotice(title: String, message: String) {
        coloredNotificationManager?.enqueue(NotificationEvent(NoticeLevel.ERR, CloseReason.DEFAULT, title, message))
    }

    companion object {
        private const val EXTRA_RESERVATION_NO = "EXTRA_RESERVATION_NO"

        /**
         * JvmStatic lets Java callers reach getIntent directly on the class.
         */
        @JvmStatic
        fun getIntent(context: Context, reservationNo: String): Intent =
            Intent(context, SpecialBaggageActivity::class.java).putExtra(EXTRA_RESERVATION_NO, reservationNo)
    }
}

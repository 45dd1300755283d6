/*
 * Hosts the documents flow in one fragment container. onCreate sets up the toolbar and a
 * notification queue, then, on a fresh start only, places the form fragment for the reservation
 * number taken from the intent. The other methods let the hosted screens set the toolbar title,
 * show a no-network notice through that queue, and move on to the confirmation screen. newIntent
 * writes the reservation number under the same private extra key that onCreate reads.
 */
package pl.valraren.app.ui.documents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.modes.CloseReason
import app.modes.NoticeLevel
import com.syveza.tui.R
import com.syveza.tui.events.NotificationEvent
import com.syveza.tui.payments.NotificationQueue
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.ui.documents.confirmation.DocumentsConfirmationFragment
import pl.valraren.app.ui.documents.confirmation.list.DocumentsConfirmationData
import pl.valraren.app.ui.documents.data.FillDocumentsDataFragment

/**
 * The travel documents form of one reservation: the form first, then the confirmation screen,
 * which sends the data and finishes with the result [SendDocumentsContract] reads.
 */
@AndroidEntryPoint
class DocumentsFormActivity : Hilt_DocumentsFormActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_documents_form)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden, and setToolbarTitle fills the separate title view instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The up arrow goes through the back dispatcher, so it behaves like system back and pops
        // the confirmation screen before leaving the form.
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The queue must be set here, before any fragment can call showNoNetworkError, which
        // enqueues through it.
        setColoredNotificationManager(NotificationQueue(this, findViewById<LinearLayout>(R.id.notification_container)))
        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty reservation number rather than null.
            val reservationNo = intent.getStringExtra(EXTRA_RESERVATION_NO).orEmpty()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FillDocumentsDataFragment.newInstance(reservationNo))
                .commit()
        }
    }

    /**
     * A null title leaves the title view empty.
     */
    fun setToolbarTitle(title: String?) {
        findViewById<TextView>(R.id.toolbar_title)?.text = title
    }

    fun showNoNetworkError() {
        // The safe call means nothing is shown if no queue was set. The notice is error level and
        // uses the default close reason.
        coloredNotificationManager?.enqueue(
            NotificationEvent(
                NoticeLevel.ERR,
                CloseReason.DEFAULT,
                getString(R.string.server_no_network_title),
                getString(R.string.server_no_network)
            )
        )
    }

    /**
     * The form stays on the back stack, so going back from the confirmation edits the documents.
     */
    fun showDocumentsConfirmationScreen(data: DocumentsConfirmationData) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, DocumentsConfirmationFragment.newInstance(data))
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val EXTRA_RESERVATION_NO = "EXTRA_RESERVATION_NO"

        /**
         * Lets Java callers write DocumentsFormActivity.newIntent without going through Companion.
         */
        @JvmStatic
        fun newIntent(context: Context, reservationNo: String): Intent =
            Intent(context, DocumentsFormActivity::class.java).putExtra(EXTRA_RESERVATION_NO, reservationNo)
    }
}

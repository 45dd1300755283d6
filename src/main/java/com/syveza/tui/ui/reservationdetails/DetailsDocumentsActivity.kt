/*
 * Reads the title, reservation number, links and documents status from its intent, shows the
 * title, and on first creation puts a DetailsDocumentsFragment built from the same extras into
 * contentContainer. createIntent is where those extras are written, so both sides use the same
 * private keys. The title also goes to the fragment as its facultativeTrip argument, which becomes
 * the prefix of every link label.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syveza.tui.R
import com.syveza.tui.databinding.ActivityDetailsDocumentsBinding
import com.syveza.tui.model.ParticipantDocumentsStatus
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen with every travel-document link of a reservation or facultative trip; the list itself is
 * [DetailsDocumentsFragment].
 */
@AndroidEntryPoint
class DetailsDocumentsActivity : Hilt_DetailsDocumentsActivity<ActivityDetailsDocumentsBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_details_documents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing title extra leaves the text null; the links and status fall back to empty
        // values below.
        binding.titleText.text = intent.getStringExtra(KEY_TITLE)
        // On a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.contentContainer,
                    DetailsDocumentsFragment.newInstance(
                        intent.getStringExtra(KEY_RESERVATION_NUMBER),
                        intent.getStringArrayListExtra(KEY_LINKS).orEmpty(),
                        intent.getStringExtra(KEY_TITLE),
                        intent.getStringExtra(KEY_DOCUMENTS_STATUS).orEmpty()
                    )
                )
                .commit()
        }
    }

    companion object {
        private const val KEY_RESERVATION_NUMBER = "KEY_RESERVATION_NUMBER"
        private const val KEY_LINKS = "KEY_LINKS"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_DOCUMENTS_STATUS = "KEY_DOCUMENTS_STATUS"

        /**
         * The links are copied into an ArrayList, which putStringArrayListExtra requires, and a
         * null list becomes empty. The status travels as its enum name and reaches the fragment as
         * that string.
         */
        fun createIntent(
            context: Context,
            reservationNo: String?,
            links: List<String>?,
            title: String?,
            participantDocumentsStatus: ParticipantDocumentsStatus
        ): Intent = Intent(context, DetailsDocumentsActivity::class.java)
            .putExtra(KEY_RESERVATION_NUMBER, reservationNo)
            .putStringArrayListExtra(KEY_LINKS, ArrayList(links.orEmpty()))
            .putExtra(KEY_TITLE, title)
            .putExtra(KEY_DOCUMENTS_STATUS, participantDocumentsStatus.name)
    }
}

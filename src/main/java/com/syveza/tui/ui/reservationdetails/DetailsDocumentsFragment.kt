/*
 * Lists a reservation's document links as voucher entries and turns a tap on one into a download.
 * newInstance packs the reservation number, link list, optional facultative trip name and
 * participant document status into the arguments. onViewCreated reads them back, builds the
 * TravelDocViewer, binds the list and then looks up the activity's progress view. A tap reaches
 * onOpenDocuments, which hands the link to the TravelDocViewer. Its start, finish and failure
 * callbacks drive the progress view and the error notice, and permission results are passed to the
 * same helper.
 */
package com.syveza.tui.ui.reservationdetails

import app.modes.NoticeLevel
import app.documents.callbacks.TravelDocDownloadListener
import app.documents.callbacks.DocumentOpenListener
import android.os.Bundle
import android.view.View

import com.syveza.tui.R
import com.syveza.tui.databinding.ReservationTravelLinksBinding
import com.syveza.tui.model.ParticipantDocumentsStatus
import com.syveza.tui.model.documents.DocumentType
import com.syveza.tui.model.reservationdetails.DocumentsSectionItem
import com.syveza.tui.model.reservationdetails.LinkDetails
import com.syveza.tui.model.reservationdetails.TravelLinkDetails
import com.syveza.tui.network.DocumentDownloadCallback
import com.syveza.tui.utils.TravelDocViewer

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.device.DeviceManager
import pl.valraren.library.design.progress.ProgressView
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi

@AndroidEntryPoint
class DetailsDocumentsFragment : Hilt_DetailsDocumentsFragment<ReservationTravelLinksBinding>(),
    TravelDocDownloadListener, DocumentOpenListener {

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var myTuiSecuredApi: MyTuiSecuredApi

    @Inject
    lateinit var deviceManager: DeviceManager

    /**
     * When null, each link gets the numbered default label instead of a name prefix.
     */
    private var facultativeTrip: String? = null
    private var reservationNumber: String = emptyString()
    private var links: List<String> = emptyList()
    /**
     * Set in onViewCreated; onOpenDocuments and onRequestPermissionsResult throw
     * UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var travelDocumentsHelper: TravelDocViewer
    /**
     * Taken from the host activity, not this fragment's layout; when null, the download callbacks
     * skip the spinner calls.
     */
    private var progressView: ProgressView? = null

    companion object {

        @JvmStatic
        fun newInstance(reservationNumber: String?, links: List<String>, facultativeTrip: String?, participantDocumentsStatus: String): DetailsDocumentsFragment {
            val fragment = DetailsDocumentsFragment()
            val args = Bundle()
            // The links are copied into an ArrayList because Bundle stores string lists only in
            // that form.
            args.putStringArrayList("KEY_LINK", ArrayList(links))
            // A null reservation number is stored as is and becomes an empty string when
            // onViewCreated reads it back.
            args.putString("KEY_RESERVATION_NUMBER", reservationNumber)
            args.putString("KEY_FACULTATIVE_TRIP", facultativeTrip)
            args.putString("KEY_PARTICIPANT_DOCUMENTS_STATUS", participantDocumentsStatus)
            fragment.arguments = args
            return fragment
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_details_documents
    }

    private fun bindTravelLinks() {
        // Read from the arguments on each bind rather than kept in a field; a missing status
        // becomes an empty string.
        val participantDocumentsStatus = requireArguments().getString("KEY_PARTICIPANT_DOCUMENTS_STATUS") ?: ""
        binding.reservationLinks.showDocumentsWithStatus(reservationNumber, participantDocumentsStatus, DocumentsSectionItem().apply {
            description = emptyString()
            // Each link becomes one available voucher entry, in list order. For example,
            // facultativeTrip "Trip" gives "Trip1" and "Trip2", while a null trip gives the second
            // link document_number_label filled with 2. An empty list gives no entries.
            this.links = this@DetailsDocumentsFragment.links.mapIndexed { index, link ->
                TravelLinkDetails().apply {
                    // Facultative trips use their name as prefix, other links get a numbered default label
                    label = facultativeTrip?.let { "$it${index+1}" }
                        ?: getString(R.string.document_number_label, index + 1)
                    url = link
                    type = DocumentType.VOUCHER
                    isAvailable = true
                }
            }
        })
        binding.reservationLinks.getEmailExpandArrowButton.visibility = View.GONE
        // Registering this fragment is what routes taps into onOpenDocuments.
        binding.reservationLinks.listener = this
    }

    override fun onOpenDocuments(reservationNo: String?, participantDocumentsStatus: ParticipantDocumentsStatus, type: DocumentType?, linkDetails: LinkDetails?) {
        // The participant status is not passed on. This fragment is given both here and to the
        // helper's constructor, and the helper reports back through the download callbacks.
        travelDocumentsHelper.downloadDocument(this, preferences, reservationNo, type, linkDetails)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The helper sees the result before the base class handles it.
        travelDocumentsHelper.onPermissionResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onTravelDocDownloadFailed(error: DocumentDownloadCallback.DownloadError?, errorMsgResId: Int) {
        // The spinner is stopped before the critical notice, which shows the caller's message
        // resource under a fixed title.
        progressView?.stop()
        showNotification(NoticeLevel.CRITICAL, R.string.document_download_failed, errorMsgResId)
    }

    override fun onTravelDocDownloadFinished() {
        progressView?.stop()
    }

    override fun onTravelDocDownloadStart() {
        progressView?.progress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper must exist before bindTravelLinks registers this fragment as listener,
        // because a tap calls into it.
        travelDocumentsHelper = TravelDocViewer(context, preferences, this, myTuiSecuredApi, deviceManager)
        arguments?.let {
            reservationNumber = it.getString("KEY_RESERVATION_NUMBER") ?: ""
            links = it.getStringArrayList("KEY_LINK")?.toList() ?: listOf()
            facultativeTrip = it.getString("KEY_FACULTATIVE_TRIP")
        }
        // Runs after the arguments are copied into the fields, because it reads them.
        bindTravelLinks()
        progressView = activity?.findViewById(R.id.progress_view)
    }
}

/*
 * Lists a reservation's document sections and, when the adapter reports a click, either sends or
 * downloads documents. Reservation data arrives through onLoaded, either from the host
 * LegacyReservationDetailsActivity at view creation or through later calls. Each load refreshes
 * the travel links, then rebinds the adapter. The last network state reported through
 * onNetworkStateChanged decides whether travel links are marked as available offline. Downloads go
 * through TravelDocViewer, which reports start, finish and failure back through the listener
 * callbacks; these drive the progress view and the error notice.
 */
package com.syveza.tui.fragment.reservations

import app.documents.callbacks.TravelDocDownloadListener
import app.documents.callbacks.DocumentOpenListener
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.syveza.tui.R as AppResources
import com.syveza.tui.adapter.DocumentsSectionAdapter
import com.syveza.tui.databinding.FragmentReservationLayoutBinding
import app.modes.NoticeLevel
import com.syveza.tui.fragment.ReservationAnalytics
import com.syveza.tui.model.ParticipantDocumentsStatus
import com.syveza.tui.model.documents.DocumentType
import com.syveza.tui.model.reservationdetails.DocumentsSectionItem
import com.syveza.tui.model.reservationdetails.LinkDetails
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.TravelLinkDetails
import com.syveza.tui.network.DocumentDownloadCallback
import com.syveza.tui.ui.reservationdetails.ReservationTravelLinksView
import com.syveza.tui.utils.TravelDocViewer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.device.DeviceManager
import pl.valraren.app.receiver.NetworkChangeReceiver
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi

@AndroidEntryPoint
class ReservationDocumentsFragment : Hilt_ReservationDocumentsFragment(),
    DocumentOpenListener, TravelDocDownloadListener,
    NetworkChangeReceiver.OnNetworkChangeListener, ReservationTravelLinksView.SendTravelDocClickListener {

    override fun getLayoutId(): Int = AppResources.layout.fragment_reservation_layout

    @Inject
    lateinit var preferences: Preferences
    @Inject
    lateinit var myTuiSecuredApi: MyTuiSecuredApi
    @Inject
    lateinit var deviceManager: DeviceManager
    @Inject
    lateinit var analytics: ReservationAnalytics

    private lateinit var adapter: DocumentsSectionAdapter
    private lateinit var travelDocumentsHelper: TravelDocViewer

    /**
     * Stays null until the first network report. refreshTravelLinks and onNetworkStateChanged both
     * treat null as not connected.
     */
    private var lastNetworkConnected: Boolean? = null

    private var reservationDetails: ReservationDetailsModel? = null

    /**
     * Only travel documents send an analytics event, and only once reservation details are loaded;
     * opening a confirmation or voucher is not tracked.
     */
    private fun trackDocumentOpened(type: DocumentType) {
        reservationDetails?.let { details ->
            when (type) {
                DocumentType.CONFIRMATION -> {}
                DocumentType.VOUCHER -> {}
                DocumentType.TRAVEL -> analytics.sendTravelDocuments(details)
            }
        }
    }

    /**
     * Mutates in place only the TravelLinkDetails links of the first DocumentsSectionItem; callers
     * must notify the adapter afterwards. Example: when lastNetworkConnected is null or false,
     * isDocumentAvailable decides. When it is true, the && short-circuits and the link is marked
     * unavailable offline without querying the helper.
     */
    private fun refreshTravelLinks() {
        reservationDetails?.apply {
            reservationNumber.also { reservationNumber ->
                documentsSections.filterIsInstance<DocumentsSectionItem>().firstOrNull()
                    ?.also { documentsSection ->
                        documentsSection.links?.forEach { link ->
                            if (link is TravelLinkDetails) {
                                // Offline availability is only reported while not connected.
                                link.isAvailableOffline = !lastNetworkConnected.orFalse() && travelDocumentsHelper.isDocumentAvailable(
                                    reservationNumber, link.type, link,
                                )
                                // The date is refreshed whatever the network state is.
                                link.dateTime = travelDocumentsHelper.getDocumentDate(reservationNumber, link.type)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Forwards to the host only if it is a LegacyReservationDetailsActivity; the analytics call is
     * made either way.
     */
    override fun sendTravelDocuments(email: String, reservationNo: String) {
        (activity as? LegacyReservationDetailsActivity)?.sendTravelDocClicked(email, reservationNo)
        trackDocumentOpened(DocumentType.TRAVEL)
    }

    /**
     * The model is stored first because refreshTravelLinks reads reservationDetails. The links are
     * updated before setDetails, so the adapter binds the refreshed values.
     */
    override fun onLoaded(model: ReservationDetailsModel) {
        reservationDetails = model
        refreshTravelLinks()
        adapter.setDetails(model)
        adapter.notifyDataSetChanged()
    }

    override fun onNetworkStateChanged(connected: Boolean) {
        // Example: a stored null followed by a report of false gives false == false, so nothing is
        // refreshed. A stored null followed by true refreshes, marking travel links unavailable
        // offline.
        val lastState = lastNetworkConnected
        lastNetworkConnected = connected
        // An unknown state counts as not connected, as in refreshTravelLinks; links are refreshed only
        // when the report differs from that, since onViewCreated and onResume already refreshed them.
        if (lastState.orFalse() != connected) {
            refreshTravelLinks()
            adapter.notifyDocumentsSectionChanged()
        }
    }

    override fun onOpenDocuments(
        reservationNo: String,
        participantDocumentsStatus: ParticipantDocumentsStatus,
        type: DocumentType,
        travelLinkDetails: LinkDetails?,
    ) {
        // Any notice still shown is cleared before a new attempt, so an earlier download error
        // does not stay on screen.
        clearNotifications()
        // A travel document that was not yet sent starts the activity's sendDocuments launcher
        // with the reservation number instead of downloading. Every other combination downloads
        // through the helper.
        if (type == DocumentType.TRAVEL && participantDocumentsStatus == ParticipantDocumentsStatus.NOT_SENT) {
            (activity as? LegacyReservationDetailsActivity)?.sendDocuments?.launch(reservationNo)
        } else {
            travelDocumentsHelper.downloadDocument(this, preferences, reservationNo, type, travelLinkDetails)
            trackDocumentOpened(type)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The helper receives each permission result with its request code before the base class
        // handling runs.
        travelDocumentsHelper.onPermissionResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Travel links are re-evaluated on every resume, but the adapter is not notified here, so
        // changes appear at the next bind or notify.
        refreshTravelLinks()
    }

    override fun onTravelDocDownloadFailed(error: DocumentDownloadCallback.DownloadError, @StringRes errorMsgResId: Int) {
        // A failure stops the progress view and shows a critical notice with a fixed title and the
        // error-specific message resource.
        binding.progressView.stop()
        showNotification(
            NoticeLevel.CRITICAL,
            AppResources.string.travel_documents_download_error,
            errorMsgResId,
        )
    }

    override fun onTravelDocDownloadFinished() {
        binding.progressView.stop()
    }

    override fun onTravelDocDownloadStart() {
        binding.progressView.progress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper and the adapter must exist before the onLoaded call below, which dereferences
        // both lateinit fields. Moving them after it would throw
        // UninitializedPropertyAccessException.
        travelDocumentsHelper = TravelDocViewer(context, preferences, this, myTuiSecuredApi, deviceManager)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // This fragment serves as both listener arguments of the adapter.
        adapter = DocumentsSectionAdapter(requireContext(), this, this)
        binding.recyclerView.adapter = adapter

        (requireActivity() as? LegacyReservationDetailsActivity)?.model?.also { model -> onLoaded(model) }
    }

    companion object {
        fun newInstance(): ReservationDocumentsFragment {
            return ReservationDocumentsFragment()
        }
    }
}

/*
 * Renders a reservation's documents section: an optional description, one clickable row per
 * travel-document link, and a collapsible form for emailing the documents. bindSection and
 * showDocumentsWithStatus store the participant status, then call showDocumentsSection, which
 * records the reservation number and rebuilds the link rows. showSummaryLinks instead appends a
 * single summary row. Row clicks pass the reservation number, the parsed status, the document type
 * and the link to listener. A valid email goes to sendTravelDocClickListener. Both listeners are
 * null until the host assigns them, and while null their clicks do nothing.
 */
package com.syveza.tui.ui.reservationdetails

import app.documents.callbacks.DocumentOpenListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.syveza.tui.databinding.PaymentFormBinding
import com.syveza.tui.extensions.setGone
import com.syveza.tui.extensions.setVisible
import com.syveza.tui.extensions.setVisibleOrGone
import com.syveza.tui.extensions.show
import com.syveza.tui.model.ParticipantDocumentsStatus
import com.syveza.tui.model.documents.DocumentDownloadRowViewModel
import com.syveza.tui.model.reservationdetails.DocumentsSectionItem
import com.syveza.tui.model.reservationdetails.LinkDetails
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.SectionItem
import com.syveza.tui.model.reservationdetails.SummaryLinkDetails
import com.syveza.tui.model.reservationdetails.TravelLinkDetails
import com.syveza.tui.payments.FieldValidators
import com.syveza.tui.ui.dashboard.DetailsDocumentRowView
import com.syveza.tui.ui.dashboard.DocumentDownloadRowView
import com.syveza.tui.utils.KeyboardUtils
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dimen
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.design.R
import pl.valraren.library.design.button.ArrowButton

// binding names this file reads for the generated binding's fields
private val PaymentFormBinding.docsInfoTextView get() = titleView
private val PaymentFormBinding.docsContainerLinearLayout get() = firstLayout
private val PaymentFormBinding.emailContainerLinearLayout get() = secondLayout
private val PaymentFormBinding.emailExpandArrowButton get() = firstButton

class ReservationTravelLinksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ReservationSectionView {

    /**
     * Inflated into this layout during construction, before init runs, so setupEmailForm can reach
     * the binding's views.
     */
    private var binding: PaymentFormBinding =
        PaymentFormBinding.inflate(LayoutInflater.from(context), this)

    init {
        setupEmailForm()
    }

    /**
     * A null status becomes an empty string. It is stored first, so later row clicks parse the
     * latest value.
     */
    override fun bindSection(model: ReservationDetailsModel, item: SectionItem) {
        val reservationNumber = model.reservationNumber
        this.participantDocumentStatus = model.participantDocumentsStatus.orEmpty()
        showDocumentsSection(reservationNumber, item)
    }

    private fun createDocumentRow(model: DocumentDownloadRowViewModel): DocumentDownloadRowView {
        val rowView = DocumentDownloadRowView(context)
        rowView.setModel(model)
        return rowView
    }

    /**
     * Clears the container on each call so repeated binds replace rows instead of duplicating
     * them. An empty list leaves the container hidden.
     */
    private fun showTravelLinks(linkDetails: List<TravelLinkDetails>) {
        binding.docsContainerLinearLayout.removeAllViews()

        val documentRowModels = linkDetails.map { link ->
            DocumentDownloadRowViewModel(
                title = link.label,
                type = link.type,
                isAvailable = link.isAvailable,
                isAvailableOffline = link.isAvailableOffline,
                dateTime = link.dateTime
            )
        }
        // The map keeps the order of linkDetails, so index addresses the same link in both lists.
        // With three links, rows 0 and 1 get bottom padding and row 2 gets none.
        documentRowModels.forEachIndexed { index, model ->
            val linkRowView = createDocumentRow(model)
            binding.docsContainerLinearLayout.addView(linkRowView)

            // add deviding space when not last element
            if (index != documentRowModels.lastIndex)
                linkRowView.bottomPadding = dimen(R.dimen.default_padding)
            linkRowView.setOnClickListener {
                this@ReservationTravelLinksView.onTravelLinkClick(
                    model,
                    linkDetails,
                    index,
                    it
                )
            }
        }
        // The container is hidden when there are no links and shown again when a later bind
        // brings links.
        binding.docsContainerLinearLayout.setVisibleOrGone(documentRowModels.isNotEmpty())
    }

    /**
     * Reads the reservationNumber field when the click happens, so it uses the number from the
     * most recent show call, not the one in effect when the row was built.
     */
    private fun onTravelLinkClick(
        model: DocumentDownloadRowViewModel,
        linkDetails: List<TravelLinkDetails>,
        index: Int,
        view: View
    ) {
        this.listener?.onOpenDocuments(
            reservationNumber, ParticipantDocumentsStatus.fromName(participantDocumentStatus),
            model.type, linkDetails[index] as LinkDetails
        )
    }

    /**
     * Runs once from init. The arrow button opens the form and secondButton submits it.
     */
    private fun setupEmailForm() {
        binding.editLayout.setConditionsFromResourcesWithNext(
            FieldValidators.provideEmailValidationConditions(context),
            pl.valraren.library.design.R.string.travel_docs_email_hint,
            pl.valraren.library.design.R.string.travel_docs_email_label,
            null
        )
        binding.emailExpandArrowButton.setOnClickListener { expandEmailForm(it) }
        binding.secondButton.setOnClickListener { submitEmail(it) }
    }

    private fun expandEmailForm(view: View) {
        binding.emailContainerLinearLayout.show()
        binding.emailExpandArrowButton.setGone()
    }

    /**
     * When validation fails, or no listener is set, nothing changes: the form stays open and keeps
     * its text.
     */
    private fun submitEmail(view: View) {

        if (binding.editLayout.validate(true)) {
            // Once sent, the form is collapsed and emptied and the arrow button comes back. This
            // means the form can be reopened for another address.
            sendTravelDocClickListener?.apply {
                sendTravelDocuments(binding.editLayout.text, reservationNumber)
                binding.emailContainerLinearLayout.setGone()
                binding.editLayout.text = emptyString()
                binding.emailExpandArrowButton.show()
                KeyboardUtils.hideKeyboard(binding.editLayout)
            }
        }
    }

    /**
     * Unlike travel rows, this uses the reservation number captured when the summary row was
     * created.
     */
    private fun onSummaryLinkClick(
        reservationNo: String,
        model: SummaryLinkDetails,
        view: View
    ) {
        this.listener?.onOpenDocuments(
            reservationNo, ParticipantDocumentsStatus.fromName(participantDocumentStatus),
            model.type, model
        )
    }

    val getEmailExpandArrowButton: ArrowButton
        get() = binding.emailExpandArrowButton

    var listener: DocumentOpenListener? = null
    /**
     * Parsed with ParticipantDocumentsStatus.fromName on every click, not when it is stored.
     */
    var participantDocumentStatus: String = ""
    var sendTravelDocClickListener: SendTravelDocClickListener? = null
    private var reservationNumber: String = emptyString()

    /**
     * Throws ClassCastException if item is not a DocumentsSectionItem. Links of other types are
     * dropped by the filter.
     */
    fun showDocumentsSection(reservationNo: String, item: SectionItem){
        val docsItem = item as DocumentsSectionItem
        val travelDocsLinks = docsItem.links?.filterIsInstance<TravelLinkDetails>()
        this.reservationNumber = reservationNo

        // A null description hides the text view. An empty one is set, and then setVisible is
        // passed false.
        if (docsItem.description != null) {
            binding.docsInfoTextView.apply {
                text = docsItem.description
                setVisible(docsItem.description.isNotEmpty())
            }
        } else {
            binding.docsInfoTextView.setGone()
        }
        // When links is null the container is left untouched, so rows from an earlier bind stay on
        // screen.
        travelDocsLinks?.let {
            showTravelLinks(it)
        }
    }

    /**
     * Does not clear the container or change its visibility, so each call adds one more row.
     */
    fun showSummaryLinks(reservationNo: String, model: SummaryLinkDetails) {
        this.reservationNumber = reservationNo
        binding.docsInfoTextView.setGone()

        val rowView = DetailsDocumentRowView(context)
        rowView.setModel(model.links)
        binding.docsContainerLinearLayout.addView(rowView)
        rowView.setOnClickListener {
            this.onSummaryLinkClick(
                reservationNo,
                model,
                it
            )
        }
    }

    /**
     * The status is stored before the rows are rebuilt, so clicks on the new rows use it.
     */
    fun showDocumentsWithStatus(
        reservationNo: String,
        participantDocumentsStatus: String,
        item: SectionItem
    ) {
        this.participantDocumentStatus = participantDocumentsStatus
        showDocumentsSection(reservationNo, item)
    }

    /**
     * Toggles only the arrow button. A form that is already open stays open.
     */
    fun setDocumentsButtonVisible(sendDocumentsByEmailVisible: Boolean) {
        binding.emailExpandArrowButton.setVisibleOrGone(sendDocumentsByEmailVisible)
    }

    /**
     * Implemented by the host. It receives the validated email text and the current reservation
     * number.
     */
    interface SendTravelDocClickListener {
        fun sendTravelDocuments(email: String, reservationNumber: String)
    }
}

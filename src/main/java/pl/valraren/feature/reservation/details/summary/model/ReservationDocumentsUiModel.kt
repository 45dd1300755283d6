/*
 * Holds the display state of a reservation's documents section: visibility, first/last position
 * and divider flags for the travel documents, claim documents and invoice order items, plus their
 * click callbacks; each click method forwards to its stored callback, and every callback defaults
 * to doing nothing.
 */
package pl.valraren.feature.reservation.details.summary.model

data class ReservationDocumentsUiModel(
    val travelDocumentsAvailabilityStatus: String = "",

    val isSectionVisible: Boolean = false,

    val isTravelDocumentsItemVisible: Boolean = false,
    val isTravelDocumentsLastItem: Boolean = false,
    val isTravelDocumentsItemBottomDividerVisible: Boolean = false,
    val onTravelDocumentsItemClickListener: () -> Unit = {},

    val isClaimDocumentsItemVisible: Boolean = false,
    val isClaimDocumentsFirstItem: Boolean = false,
    val isClaimDocumentsLastItem: Boolean = false,
    val isClaimDocumentsItemBottomDividerVisible: Boolean = false,
    val onClaimDocumentsItemClickListener: () -> Unit = {},

    val invoiceUrl: String = "",
    val isInvoiceOrderItemVisible: Boolean = false,
    val isInvoiceOrderFirstItem: Boolean = false,
    val onInvoiceOrderItemClickListener: (String) -> Unit = {}
) {

    fun onTravelDocumentsItemClick() {
        onTravelDocumentsItemClickListener()
    }

    fun onClaimDocumentsItemClick() {
        onClaimDocumentsItemClickListener()
    }

    // Passes this model's own invoiceUrl, so the callback receives the URL set when this instance
    // was built.
    fun onInvoiceOrderItemClick() {
        onInvoiceOrderItemClickListener(invoiceUrl)
    }
}

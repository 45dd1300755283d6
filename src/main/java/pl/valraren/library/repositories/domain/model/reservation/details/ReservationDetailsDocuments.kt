/*
 * Pairs the invoice and travel-document URLs each with a separate availability flag.
 */
package pl.valraren.library.repositories.domain.model.reservation.details

data class ReservationDetailsDocuments(
    val areTravelDocumentsAvailable: Boolean,
    val invoiceUrl: String,
    val isInvoiceAvailable: Boolean,
    val travelDocumentsUrl: String,
)

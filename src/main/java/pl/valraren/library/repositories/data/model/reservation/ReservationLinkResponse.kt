/*
 * Pairs a nullable relation name with a nullable link, plus constants for the invoice and
 * travel-documents relation names.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationLinkResponse(
    val rel: String?,
    val href: String?
) {

    companion object {

        const val INVOICE_REL = "invoice"

        const val TRAVEL_DOCUMENTS_REL = "confirmationDocuments"
    }
}

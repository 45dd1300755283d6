/*
 * Defines the closed set of row kinds the confirmation adapter can show, each holding only the
 * strings and callbacks its row binds.
 */
package pl.valraren.app.ui.documents.confirmation.list

sealed class DocumentsConfirmationListItem {

    data class Description(
        val text: String
    ) : DocumentsConfirmationListItem()

    /**
     * reservation defaults to null, which the adapter shows by hiding the first label.
     */
    data class ParticipantHeader(
        val reservation: String? = null,
        val header: String,
        val nameAndBirthDay: String
    ) : DocumentsConfirmationListItem()

    data class InfoItem(
        val label: String,
        val value: String
    ) : DocumentsConfirmationListItem()

    data class ButtonsFooter(
        val sendButtonText: String,
        val editButtonText: String,
        val sendButtonClickListener: () -> Unit,
        val editButtonClickListener: () -> Unit,
    ) : DocumentsConfirmationListItem()
}

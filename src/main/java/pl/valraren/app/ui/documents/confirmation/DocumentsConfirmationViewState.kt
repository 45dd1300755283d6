/*
 * Immutable snapshot of the confirmation screen: a loading flag and the list items. INITIAL means
 * not loading, with an empty list.
 */
package pl.valraren.app.ui.documents.confirmation

import pl.valraren.app.ui.documents.confirmation.list.DocumentsConfirmationListItem

data class DocumentsConfirmationViewState(
    val isLoading: Boolean,
    val documentsList: List<DocumentsConfirmationListItem>
) {
    companion object {

        val INITIAL = DocumentsConfirmationViewState(
            isLoading = false,
            documentsList = emptyList()
        )
    }
}

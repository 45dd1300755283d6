/*
 * Holds the documents form screen state: a loading flag, the form title and its rows. INITIAL
 * starts in loading with an empty title and no rows.
 */
package pl.valraren.app.ui.documents.data

import pl.valraren.app.ui.documents.data.adapter.DocumentsFormItem

data class FillDocumentsDataViewState(
    val isLoading: Boolean,
    val formTitle: String,
    val formItems: List<DocumentsFormItem>,
) {
    companion object {
        val INITIAL = FillDocumentsDataViewState(
            isLoading = true,
            formTitle = "",
            formItems = emptyList()
        )
    }
}

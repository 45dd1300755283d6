/*
 * The result of sending participant documents, which is only success or failure.
 */
package pl.valraren.library.repositories.data.model.mytui

data class SendParticipantsDocumentsResult(
    val status: Status
) {
    enum class Status { SUCCESS, FAILED }
}

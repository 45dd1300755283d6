/*
 * Holds the labels, messages and participant input rows for a documents confirmation list as one
 * Parcelable tree, so it can travel in a Bundle.
 */
package pl.valraren.app.ui.documents.confirmation.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentsConfirmationData(
    val reservationNumber: String,
    val successMessage: String,
    val failureMessage: String,
    val sendButton: String,
    val editButton: String,
    val subtitle: String,
    val participants: List<Participant>,
) : Parcelable {

    /**
     * Carries its own reservation number, separate from the top-level one.
     */
    @Parcelize
    data class Participant(
        val reservationNumber: String,
        val label: String,
        val firstName: String,
        val lastName: String,
        val birthDate: String,
        val fields: List<InputRow>,
    ) : Parcelable

    /**
     * One key/value row with display text and label.
     */
    @Parcelize
    data class InputRow(
        val text: String,
        val key: String,
        val value: String,
        val label: String,
    ) : Parcelable
}

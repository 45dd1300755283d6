/*
 * Turns confirmation data into a flat list of rows for the confirmation screen: one description
 * row holding the subtitle, then, for each participant, a header row followed by one info row per
 * field. Participants are grouped by reservation number so that rows of one reservation sit
 * together. Only the first participant of each group carries the formatted reservation line. All
 * formatted text comes from the injected resolver.
 */
package pl.valraren.app.ui.documents.confirmation.list

import com.syveza.tui.R as AppResources
import javax.inject.Inject
import pl.valraren.app.ui.documents.confirmation.list.DocumentsConfirmationListItem.Description
import pl.valraren.app.ui.documents.confirmation.list.DocumentsConfirmationListItem.InfoItem
import pl.valraren.app.ui.documents.confirmation.list.DocumentsConfirmationListItem.ParticipantHeader
import pl.valraren.core.platform.resources.StringResourceResolver

class DocumentsConfirmationListMapper @Inject constructor(
    private val resolver: StringResourceResolver
) {

    fun map(
        data: DocumentsConfirmationData
    ): List<DocumentsConfirmationListItem> {
        return mutableListOf<DocumentsConfirmationListItem>().apply {
            add(Description(text = data.subtitle))

            // groupBy keeps keys in the order they first appear and keeps the original order
            // inside each group, so participants numbered A, B, A come out as A, A, B.
            data.participants
                .groupBy { it.reservationNumber }
                .forEach { (_, participants) ->
                    participants.forEachIndexed { index, participant ->
                        addAll(mapParticipant(getReservationText(index, participant), participant))
                    }
                }
        }
    }

    // Only the first participant of a non-empty reservation gets the reservation line
    private fun getReservationText(index: Int, participant: DocumentsConfirmationData.Participant) =
        if (index == 0 && participant.reservationNumber.isNotEmpty()) {
            // Fills the reservation format with the number, so the header shows the reservation
            // above the first participant only. An empty number gives null, and that header has no
            // reservation line.
            resolver.getString(
                AppResources.string.reservationNumberFormat,
                participant.reservationNumber
            )
        } else null

    private fun mapParticipant(
        reservationText: String?,
        participant: DocumentsConfirmationData.Participant
    ): List<DocumentsConfirmationListItem> {
        // The header always comes before the participant's fields. Each field label gets the
        // separator appended, so a label "Passport" is shown as "Passport:".
        return listOf(
            ParticipantHeader(
                reservation = reservationText,
                header = participant.label,
                nameAndBirthDay = resolver.getString(
                    AppResources.string.participantTitleFormat,
                    participant.firstName,
                    participant.lastName,
                    participant.birthDate
                )
            )
        ) + participant.fields.map { row ->
            InfoItem(
                label = "${row.label}$LABEL_VALUE_SEPARATOR",
                value = row.text
            )
        }
    }

    companion object {
        private const val LABEL_VALUE_SEPARATOR = ":"
    }
}

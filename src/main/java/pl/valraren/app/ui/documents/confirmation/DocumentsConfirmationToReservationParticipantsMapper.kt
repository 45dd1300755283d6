/*
 * Turns confirmed documents into one ReservationParticipants per reservation number. groupBy keeps
 * the order in which each reservation number first appears. Each participant becomes a flat map of
 * its form fields plus name and birth date.
 */
package pl.valraren.app.ui.documents.confirmation

import javax.inject.Inject
import pl.valraren.app.ui.documents.confirmation.list.DocumentsConfirmationData
import pl.valraren.library.repositories.domain.model.ReservationParticipants

class DocumentsConfirmationToReservationParticipantsMapper @Inject constructor() {

    fun map(documents: DocumentsConfirmationData) =
        documents.participants
            .groupBy(DocumentsConfirmationData.Participant::reservationNumber)
            .map { (reservation, participants) ->
                ReservationParticipants(
                    reservationId = reservation,
                    participants = participants.mapTo(ArrayList(participants.size)) {
                        // Later pairs in a map sum overwrite earlier ones, so the dedicated
                        // properties win over any same-named form field. For example, fields
                        // {firstName=Ann, doc=X} with firstName "Anna" give {firstName=Anna,
                        // doc=X, lastName=…, birthDate=…}. For duplicate field keys, associate
                        // keeps the last one.
                        it.fields.associate { it.key to it.value } +
                            (FIRST_NAME_KEY to it.firstName) +
                            (LAST_NAME_KEY to it.lastName) +
                            (BIRTH_DATE_KEY to it.birthDate)
                    }
                )
            }

    companion object {
        private const val FIRST_NAME_KEY = "firstName"
        private const val LAST_NAME_KEY = "lastName"
        private const val BIRTH_DATE_KEY = "birthDate"
    }
}

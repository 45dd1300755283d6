/*
 * Turns the participants-documents response into its domain model, flattening participants from
 * all reservations into one list. Private extension mappers handle participants, statements,
 * required data and options. A counter shared across the loops assigns ids, and reservation
 * numbers are attached only when there is more than one reservation.
 */
package pl.valraren.library.repositories.data.datasource.documents

import pl.valraren.library.repositories.data.model.OptionsItem
import pl.valraren.library.repositories.data.model.ParticipantsDocumentsResponse
import pl.valraren.library.repositories.data.model.ParticipantsItem
import pl.valraren.library.repositories.data.model.RequiredDataItem
import pl.valraren.library.repositories.data.model.ReservationParticipantsItem
import pl.valraren.library.repositories.data.model.Statements
import pl.valraren.library.repositories.domain.model.OptionModel
import pl.valraren.library.repositories.domain.model.ParticipantModel
import pl.valraren.library.repositories.domain.model.ParticipantsDocumentsModel
import pl.valraren.library.repositories.domain.model.RequiredDataModel
import pl.valraren.library.repositories.domain.model.StatementsModel

object DocumentsDataMapper {

    /**
     * Null sections of the response stay null in the model, and a reservation whose participants
     * are null adds nothing to the list.
     */
    fun toDomain(response: ParticipantsDocumentsResponse): ParticipantsDocumentsModel {
        // Participant ids are numbered sequentially across all reservations, starting at 1
        var id = 0

        val reservationParticipants =
            response.reservationParticipants?.flatMap { reservationParticipantsItem ->
                reservationParticipantsItem.participants?.map {
                    // With reservations of 2 and 3 participants, the ids are 1, 2 for the first
                    // and 3, 4, 5 for the second, because flatMap and map visit items in list
                    // order.
                    it.toDomain(
                        id = (++id).toString(),
                        reservationNumber = response.reservationParticipants.getReservationNumber(
                            reservationParticipantsItem
                        )
                    )
                } ?: emptyList()
            }

        return ParticipantsDocumentsModel(
            participants = reservationParticipants,
            statements = response.statements?.toDomain(),
            requiredData = response.requiredData?.map { it.toDomain() }
        )
    }

    /**
     * Copies the name, label and birth date fields; the id and reservation number come from the
     * caller, not from the item.
     */
    private fun ParticipantsItem.toDomain(id: String, reservationNumber: String?): ParticipantModel =
        ParticipantModel(
            id = id,
            reservationNumber = reservationNumber,
            firstName = firstName,
            lastName = lastName,
            label = label,
            birthDate = birthDate
        )

    private fun Statements.toDomain() =
        StatementsModel(
            formTitle = formTitle,
            subtitleBefore = subtitleBefore,
            sendButtonLabel = sendButtonLabel,
            proceedButtonLabel = proceedButtonLabel,
            subtitleAfter = subtitleAfter,
            failedMessage = failedMessage,
            editButtonLabel = editButtonLabel,
            successMessage = successMessage
        )

    /**
     * Maps nested options as well; null options stay null rather than becoming an empty list.
     */
    private fun RequiredDataItem.toDomain() =
        RequiredDataModel(
            options = options?.map { it.toDomain() },
            placeholder = placeholder,
            label = label,
            value = value,
            formDataType = formDataType
        )

    private fun OptionsItem.toDomain() =
        OptionModel(
            default = default,
            label = label,
            value = value
        )

    /**
     * Returns the item's own number only when the list has at least two reservations, so with a
     * single reservation every participant gets null.
     */
    private fun List<ReservationParticipantsItem>.getReservationNumber(item: ReservationParticipantsItem): String? =
        if (size > 1) {
            item.reservationNumber
        } else null
}

/*
 * Loads a reservation by the String input, waits for it inside a coroutine, and maps it to
 * complaint contact data within a result block. Each missing value becomes an empty string rather
 * than null.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.complaint.ComplaintContactData

internal class FetchComplaintContactDataUseCase @Inject constructor(
    private val repository: ReservationRepository
) : UseCase<String, kotlin.Result<ComplaintContactData>> {

    override suspend fun invoke(input: String): kotlin.Result<ComplaintContactData> =
        result {
            // The input is used as the reservation key. await suspends until the Rx source emits
            // and throws its error if it fails.
            repository.getReservation(input)
                .await()
                .toComplaintContactData()
        }

    /**
     * Flattens the segments of all departure flights in order and takes the first non-null
     * departure date. It returns null when there are no flights, no segments or no dates.
     */
    private fun ReservationResource.findDepartureDate(): String? =
        departureFlights
            ?.flatMap { it.segments.orEmpty() }
            ?.firstNotNullOfOrNull { it.departureDate }

    // The owner's e-mail fills two fields of the contact data.
    private fun ReservationResource.toComplaintContactData(): ComplaintContactData =
        ComplaintContactData(
            number.orEmpty(),
            owner?.email.orEmpty(),
            findDepartureDate().orEmpty(),
            owner?.lastName.orEmpty(),
            owner?.email.orEmpty(),
            owner?.phone.orEmpty()
        )
}

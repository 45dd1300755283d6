/*
 * Builds the travel-documents view of one reservation by fetching its full details and copying out
 * only the document-related fields. The input string is passed as the first value of the details
 * request, and that use case's Result is unwrapped before mapping.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.documents

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsTravelDocumentsStatements
import pl.valraren.library.repositories.domain.usecase.reservation.details.FetchReservationDetailsUseCase

class FetchReservationTravelDocumentsUseCase @Inject constructor(
    private val fetchReservationDetailsUseCase: FetchReservationDetailsUseCase
): UseCase<String, Result<FetchReservationTravelDocumentsUseCase.Output>> {

    override suspend fun invoke(input: String): Result<Output> = result {
        // getOrThrow rethrows a failed details fetch inside the result block, so no partial Output
        // is built from missing details.
        val reservationDetails = fetchReservationDetailsUseCase(
            FetchReservationDetailsUseCase.Params(input, true)
        ).getOrThrow()

        // A missing document status or documents section yields an empty string rather than null,
        // so Output's status and URL are never null.
        Output(
            travelDocumentsStatements = reservationDetails.travelDocumentsStatements,
            status = reservationDetails.status.documents?.label.orEmpty(),
            travelDocumentsUrl = reservationDetails.documents?.travelDocumentsUrl.orEmpty(),
            isLegacy = reservationDetails.isLegacy,
            updateTime = reservationDetails.updateTime
        )
    }

    data class Output(
        val travelDocumentsStatements: ReservationDetailsTravelDocumentsStatements?,
        val status: String,
        val travelDocumentsUrl: String,
        val isLegacy: Boolean,
        val updateTime: Long
    )
}

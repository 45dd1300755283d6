/*
 * Wraps the repository's travel document download so callers receive a Result instead of a thrown
 * exception.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.documents

import java.io.InputStream
import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationDetailsRepository

/**
 * Calls download travel documents API and returns InputStream of the downloaded file
 * @see pl.valraren.library.repositories.ReservationDetailsRepository.getReservationTravelDocument
 */
class GetReservationTravelDocumentInputStreamUseCase @Inject constructor(
    private val reservationDetailsRepository: ReservationDetailsRepository
): UseCase<String, Result<InputStream?>> {

    /**
     * Any exception from the repository becomes a failed Result, while a null stream from the
     * repository is still returned as success.
     */
    override suspend fun invoke(input: String): Result<InputStream?> = runCatching {
        reservationDetailsRepository.getReservationTravelDocument(input)
    }
}

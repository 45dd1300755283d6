/*
 * Fetches the current Esadund reservation from EsadundRepository and returns it as a Result; the
 * input is Unit because the repository call takes no arguments.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.esadund

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.EsadundRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.reservation.esadund.EsadundReservation

class GetEsadundReservationUseCase @Inject constructor(
    private val esadundRepository: EsadundRepository,
) : UseCase<Unit, Result<EsadundReservation>> {

    /**
     * The reservation the repository returns becomes the Result's value through the result helper,
     * with no filtering or mapping here.
     */
    override suspend operator fun invoke(input: Unit): Result<EsadundReservation> = result {
        esadundRepository.getEsadundReservation()
    }
}

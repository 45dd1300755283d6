/*
 * Loads a reservation's details by its number from ReservationDetailsRepository and keeps only the
 * flights for the direction given in Params.flightType. That list is returned in Output with the
 * details' legacy flag and update time, so callers get one direction's flights and their metadata
 * from a single repository call.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.flight

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlight
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType

class FetchReservationFlightsUseCase @Inject constructor(
    private val reservationDetailsRepository: ReservationDetailsRepository,
) : UseCase<FetchReservationFlightsUseCase.Params, Result<FetchReservationFlightsUseCase.Output>> {

    data class Params(
        val reservationNumber: String,
        val flightType: ReservationFlightType,
    )

    data class Output(
        val flights: List<ReservationFlight>,
        val isLegacy: Boolean,
        val updateTime: Long,
    )

    override suspend operator fun invoke(input: Params): Result<Output> = result {
        /**
         * The second argument is always the literal true, so callers cannot change it through
         * Params.
         */
        val details = reservationDetailsRepository.getReservationDetails(
            input.reservationNumber,
            true,
        )
        /**
         * This when is an expression with no else branch, so it must cover every
         * ReservationFlightType; adding a new enum value stops compilation until it gets a branch
         * here. For example, RETURN yields details.returnFlights.
         */
        val flights = when (input.flightType) {
            ReservationFlightType.DEPARTURE -> details.departureFlights
            ReservationFlightType.RETURN -> details.returnFlights
        }
        /**
         * isLegacy and updateTime come from the same details object whichever flight direction was
         * chosen.
         */
        Output(
            flights = flights,
            isLegacy = details.isLegacy,
            updateTime = details.updateTime,
        )
    }
}

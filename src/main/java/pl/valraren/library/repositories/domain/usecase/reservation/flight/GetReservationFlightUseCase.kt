/*
 * Finds one flight of a reservation and returns it in a Result. It loads the reservation details
 * from the repository, takes the departure or return list according to the flight type, and picks
 * the flight whose position matches the id. The flight is returned together with the details'
 * legacy flag and update time.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.flight

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlight
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType

class GetReservationFlightUseCase @Inject constructor(
    private val reservationDetailsRepository: ReservationDetailsRepository,
) : UseCase<GetReservationFlightUseCase.Params, Result<GetReservationFlightUseCase.Output>> {

    override suspend fun invoke(input: Params): Result<Output> = result {
        val details = reservationDetailsRepository.getReservationDetails(
            reservationNumber = input.reservationNumber,
            forceDataRefresh = input.forceDataRefresh
        )

        // Despite its name, this holds the return list when RETURN is requested; as an exhaustive
        // when over the enum, adding a new flight type will not compile until it gets a branch
        // here.
        val departureFlights = when (input.flightType) {
            ReservationFlightType.DEPARTURE -> details.departureFlights
            ReservationFlightType.RETURN -> details.returnFlights
        }
        // The flight id is the flight's position in the list
        val (_, flight) = departureFlights.withIndex().first { (index, _) -> "$index" == input.flightId }
        Output(
            flight = flight,
            isLegacy = details.isLegacy,
            updateTime = details.updateTime
        )
    }

    data class Params(
        val forceDataRefresh: Boolean,
        val reservationNumber: String,
        val flightId: String,
        val flightType: ReservationFlightType
    )

    data class Output(
        val flight: ReservationFlight,
        val isLegacy: Boolean,
        val updateTime: Long
    )
}

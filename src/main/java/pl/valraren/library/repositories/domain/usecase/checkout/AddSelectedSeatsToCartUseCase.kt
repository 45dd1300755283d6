/*
 * Commits the pending seat choices for both flight legs. It reads the pending departure and return
 * seats from the user cart repository and sends them together in one reservation request. When the
 * reservation does not report ERROR, it saves each leg as its selected seats, departure first.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap
import pl.valraren.library.repositories.domain.model.checkout.SelectedFlightSeats
import pl.valraren.library.repositories.domain.model.checkout.UpdateSeatsStatus

class AddSelectedSeatsToCartUseCase @Inject constructor(
    private val userCartRepository: CheckoutUserCartRepository,
    private val checkoutRepository: CheckoutRepository,
) : UseCase<Unit, Result<Unit>> {

    @Suppress("TooGenericExceptionCaught")
    override suspend operator fun invoke(
        input: Unit,
    ): Result<Unit> = result {
        val departure = userCartRepository.getPendingSelectedSeats(SeatsMap.FlightType.DEPARTURE)
        val comeback = userCartRepository.getPendingSelectedSeats(SeatsMap.FlightType.RETURN)
        // Both legs are sent in a single request, so one status covers the pair.
        val result = checkoutRepository.setSeatsReservation(
            SelectedFlightSeats(
                departureSeats = departure,
                returnSeats = comeback,
            )
        )

        when (result) {
            // error() throws IllegalStateException, which leaves both pending selections unsaved;
            // any status other than ERROR counts as success.
            UpdateSeatsStatus.ERROR -> error("Error while adding selected seats to cart")
            else -> {
                userCartRepository.saveSelectedFlightSeats(
                    flightType = SeatsMap.FlightType.DEPARTURE,
                    selectedFlightSeats = departure
                )
            }
        }
        // This save sits outside the when but is reached only on success, because the ERROR branch
        // throws before it.
        userCartRepository.saveSelectedFlightSeats(
            flightType = SeatsMap.FlightType.RETURN,
            selectedFlightSeats = comeback
        )
        // Unit is the block's final value, matching Result<Unit>.
        Unit
    }
}

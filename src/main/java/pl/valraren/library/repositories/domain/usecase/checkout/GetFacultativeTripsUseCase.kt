/*
 * Loads the facultative trips for an offer from the checkout repository and marks each trip as
 * selected or not from the user's cart. The mapped list is built inside the result block, which
 * wraps it into the returned Result.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip

class GetFacultativeTripsUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val checkoutUserCartRepository: CheckoutUserCartRepository
) : UseCase<GetFacultativeTripsUseCase.Params, Result<List<FacultativeTrip>>> {

    override suspend operator fun invoke(input: Params): Result<List<FacultativeTrip>> = result {
        checkoutRepository.getFacultativeTrips(input.offerCode, input.forceRefresh)
            .map { trip ->
                // A trip counts as selected when the user's cart holds an entry for its uuid
                val selectedTrip = checkoutUserCartRepository.getSelectedFacultativeTrips()
                    .firstOrNull { trip.uuid == it.activityUuid }
                // Only isSelected changes, and it is overwritten either way, so a trip that is
                // missing from the cart comes out false whatever the repository set.
                trip.copy(isSelected = selectedTrip != null)
            }
    }

    /**
     * forceRefresh is passed straight to getFacultativeTrips and is true unless the caller passes
     * false.
     */
    data class Params(
        val offerCode: String,
        val forceRefresh: Boolean = true
    )
}

/*
 * Returns every facultative trip currently selected in the checkout cart, passing the repository's
 * list unchanged into the result block that forms the returned Result.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip

class GetSelectedFacultativeTripsUseCase @Inject constructor(
    private val checkoutUserCartRepository: CheckoutUserCartRepository
) : UseCase<Unit, Result<List<SelectedFacultativeTrip>>> {

    /**
     * Input is Unit because the lookup needs no arguments; an empty list is returned as is rather
     * than treated as an error, unlike the single-trip lookup by uuid.
     */
    override suspend fun invoke(input: Unit): Result<List<SelectedFacultativeTrip>> = result {
        checkoutUserCartRepository.getSelectedFacultativeTrips()
    }
}

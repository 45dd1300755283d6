/*
 * Looks up one selected facultative trip in the checkout cart by matching the input uuid string
 * against each trip's activityUuid in the repository's list of selected trips.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip

class GetSelectedFacultativeTripUseCase @Inject constructor(
    private val checkoutUserCartRepository: CheckoutUserCartRepository
) : UseCase<String, Result<SelectedFacultativeTrip>> {

    /**
     * find returns the first trip whose activityUuid equals input, so with duplicates only the
     * earliest is returned; no match, including an empty list, throws IllegalArgumentException
     * naming the uuid inside the result block.
     */
    override suspend fun invoke(input: String): Result<SelectedFacultativeTrip> = result {
        checkoutUserCartRepository
            .getSelectedFacultativeTrips()
            .find { input == it.activityUuid } ?: throw IllegalArgumentException("Selected facultative trip with uuid $input was not found")
    }
}

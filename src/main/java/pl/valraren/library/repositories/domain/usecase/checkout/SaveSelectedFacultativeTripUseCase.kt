/*
 * Saves a selected facultative trip in the checkout cart repository, keyed by the trip's own
 * activity UUID, and returns the outcome as a Result<Unit> built by the result helper.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip

class SaveSelectedFacultativeTripUseCase @Inject constructor(
    private val checkoutUserCartRepository: CheckoutUserCartRepository
) : UseCase<SelectedFacultativeTrip, Result<Unit>> {
    override suspend fun invoke(input: SelectedFacultativeTrip): Result<Unit> = result {
        // The key is read from the same object that is stored, so the saved trip and its key
        // always match.
        val activityUuid = input.activityUuid
        checkoutUserCartRepository.saveSelectedFacultativeTrip(
            activityUuid,
            input
        )
    }
}

/*
 * Removes the facultative trip given by the input string, first from the checkout repository and
 * then from the cart's selected trips, and returns the status the checkout repository reports.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripRemovedFromCart

internal class RemoveFacultativeTripFromCartUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val checkoutUserCartRepository: CheckoutUserCartRepository
) : UseCase<String, Result<FacultativeTripRemovedFromCart.Status>> {

    override suspend fun invoke(
        input: String
    ): Result<FacultativeTripRemovedFromCart.Status> {
        return result {
            // The checkout call runs first, so if it throws, the cart removal below never runs and
            // the local selection stays as it was.
            val status = checkoutRepository.removeFacultativeTripFromCart(input)
            checkoutUserCartRepository.removeSelectedFacultativeTrip(input)
            status
        }
    }
}

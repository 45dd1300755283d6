/*
 * Loads the facultative trips info from the checkout repository and returns a copy that keeps only
 * the items with data to fill in. The result helper wraps the copy into a Result. The Boolean
 * input goes to the repository unchanged.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.FacultativeTripsRequiredInfo

internal class GetFilteredFacultativeTripsRequiredInfoUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : UseCase<Boolean, Result<FacultativeTripsRequiredInfo>> {

    override suspend operator fun invoke(
        input: Boolean
    ): Result<FacultativeTripsRequiredInfo> =
        result {
            val info = checkoutRepository.getFacultativeTripsRequiredInfo(input)
            info.copy(
                items = info.items.filter { item ->
                    item.hasProperties()
                }
            )
        }

    private fun FacultativeTripsRequiredInfo.Item.hasProperties(): Boolean {
        // Because && binds tighter than ||, an item is kept if extraCustomerData has entries, or
        // if participantSchema and products both have entries. For example, empty extra data with
        // a schema but no products gives false.
        return !extraCustomerData.isNullOrEmpty() ||
            !participantSchema.isNullOrEmpty() &&
            products.isNotEmpty()
    }

}

/*
 * Removes an upsell from the cart by id, then updates the stored all-inclusive variant id to match
 * the variant list the repository returns. That same list is the use case's result.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.isAllInclusiveAvailable
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant

class RemoveUpsellFromCartUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val checkoutUserCartRepository: CheckoutUserCartRepository,
) : UseCase<String, Result<List<CartUpsellVariant>>> {

    override suspend operator fun invoke(input: String) = result {
        val variants = checkoutRepository.removeUpsellFromCart(
            upsellId = input,
        )

        // Clearing before saving stops an id from the earlier list from surviving this removal.
        // When no returned variant qualifies, nothing stays stored.
        checkoutUserCartRepository.clearAvailableAllInclusiveVariantIds()
        saveAvailableAllInclusive(variants)

        variants
    }

    // Remembers the first variant that still offers all-inclusive, if any.
    private suspend fun saveAvailableAllInclusive(variants: List<CartUpsellVariant>) {
        // List order decides the pick: for [A, B] with both qualifying, only A's id is saved.
        variants.firstOrNull { it.isAllInclusiveAvailable() }?.let { variant ->
            checkoutUserCartRepository.saveAvailableAllInclusiveVariantId(
                variantId = variant.id,
            )
        }
    }
}

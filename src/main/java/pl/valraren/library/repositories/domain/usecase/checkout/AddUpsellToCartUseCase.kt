/*
 * Adds an upsell to the cart through the checkout repository, then rebuilds the cart repository's
 * stored set of variant ids that offer all-inclusive, using the variants that call returned. The
 * caller gets those same variants back inside a Result.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.isAllInclusiveAvailable
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant

class AddUpsellToCartUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val checkoutUserCartRepository: CheckoutUserCartRepository
) : UseCase<String, Result<List<CartUpsellVariant>>> {

    /**
     * Saves one id per variant that passes isAllInclusiveAvailable, in list order, so an empty
     * list saves nothing.
     */
    private suspend fun saveAvailableAllInclusive(variants: List<CartUpsellVariant>) {
        variants.forEach { variant ->
            if (variant.isAllInclusiveAvailable()) {
                checkoutUserCartRepository.saveAvailableAllInclusiveVariantId(variant.id)
            }
        }
    }

    override suspend operator fun invoke(input: String): Result<List<CartUpsellVariant>> = result {
        checkoutRepository.addUpsellToCart(input).also { variants ->
            checkoutUserCartRepository.clearAvailableAllInclusiveVariantIds()
            saveAvailableAllInclusive(variants)
        }
    }
}

/*
 * Restores the saved checkout session and picks the upsell whose type matches the input. It then
 * marks each of that upsell's variants as selected when the variant's upsellId appears among the
 * selected variant ids in the checkout summary. All other upsell fields are left unchanged in the
 * returned copy.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType

class GetSavedCheckoutUpsellUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) :
    UseCase<CheckoutUpsellType, Result<CheckoutUpsell>> {

    /**
     * Collects the ids of summary variants flagged as selected. An empty list leaves every
     * returned variant unselected.
     */
    private suspend fun getSelectedUpsellVariants(): List<String> = checkoutRepository
        .getCheckoutSummary(false)
        .upsellVariants
        .filter {
            it.isSelected
        }
        .map {
            it.id
        }

    override suspend fun invoke(input: CheckoutUpsellType): Result<CheckoutUpsell> = result {
        val checkoutSession = checkoutRepository.restoreCheckoutData()
        // first throws NoSuchElementException when no restored upsell has the requested type.
        val upsell = checkoutSession.upsells.first {
            it.type == input
        }
        val selectedVariants: List<String> = getSelectedUpsellVariants()

        return@result upsell.copy(
            variants = upsell.variants.map {
                it.copy(
                    selected = selectedVariants.contains(it.upsellId)
                )
            }
        )
    }
}

/*
 * Restores the saved checkout data and returns its upsells trimmed for display. For every type
 * outside checkoutNonStandardTypes, hidden variants and NOT_AVAILABLE variants are dropped. Then
 * any upsell left with no variants is removed. Variant filtering must run first so that upsells it
 * empties are also dropped. Excluded types keep all their variants but still vanish if their list
 * starts empty.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellStatus
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellVariant

class GetFilteredCheckoutUpsellsUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : UseCase<Unit, Result<List<CheckoutUpsell>>> {

    // Upsell types whose variants are passed through without filtering
    private val checkoutNonStandardTypes = listOf(
        CheckoutUpsellType.ALL_INCLUSIVE_INSURANCE
    )

    /**
     * For example, variants [hidden, NOT_AVAILABLE, visible and available] reduce to just the
     * third, while an ALL_INCLUSIVE_INSURANCE upsell keeps all three.
     */
    private fun filterInValidVariants(upsells: List<CheckoutUpsell>) = upsells.map { upsell ->
        if (upsell.type !in checkoutNonStandardTypes) {
            upsell.copy(variants = upsell.variants.removeHiddenVariants().removeNotAvailableVariants())
        } else {
            upsell
        }
    }

    /**
     * Runs on the already trimmed lists, so an upsell whose only variants were all hidden is
     * dropped here.
     */
    private fun filterUpsellsWithoutVariants(upsells: List<CheckoutUpsell>) = upsells.filter { it.variants.isNotEmpty() }

    private fun List<CheckoutUpsellVariant>.removeHiddenVariants(): List<CheckoutUpsellVariant> = this.filter { !it.hidden }

    private fun List<CheckoutUpsellVariant>.removeNotAvailableVariants(): List<CheckoutUpsellVariant> =
        this.filter { variant -> variant.status != CheckoutUpsellStatus.NOT_AVAILABLE }

    override suspend operator fun invoke(input: Unit): Result<List<CheckoutUpsell>> = result {
        val checkoutData = checkoutRepository.restoreCheckoutData()

        filterUpsellsWithoutVariants(upsells = filterInValidVariants(checkoutData.upsells))
    }
}

/*
 * Builds the upsell list for one room and upsell type, adjusting each variant's hidden, selected
 * and status values from cart and checkout-summary data. invoke takes upsells from the filtering
 * use case, narrows them, then reads selected variant ids from the already-held checkout summary
 * and all-inclusive variant ids from the cart repository before mapping every variant. The two id
 * lists are read once per call and shared by all variants.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellStatus
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellVariant

internal class GetSavedCheckoutRoomUpsellsUseCase @Inject constructor(
    private val getFilteredCheckoutUpsellsUseCase: GetFilteredCheckoutUpsellsUseCase,
    private val checkoutUserCartRepository: CheckoutUserCartRepository,
    private val checkoutRepository: CheckoutRepository
) : UseCase<GetSavedCheckoutRoomUpsellsUseCase.Params, Result<List<CheckoutUpsell>>> {

    data class Params(
        val type: CheckoutUpsellType,
        val roomIndex: Int
    )

    override suspend operator fun invoke(input: Params): Result<List<CheckoutUpsell>> = result {
        /**
         * An upsell is kept only when both its type and its roomIndex equal the params, so a
         * matching type in another room is dropped.
         */
        val upsells = getFilteredCheckoutUpsellsUseCase(Unit)
            .getOrThrow()
            .filter { it.type == input.type }
            .filter { it.roomIndex == input.roomIndex }

        val selectedUpsellVariants = getSelectedUpsellVariants()

        val availableAllInclusiveVariants = checkoutUserCartRepository.getAvailableAllInclusiveVariantIds()

        /**
         * Upsell order is kept; only the variants inside each upsell change.
         */
        upsells.map { mapVariants(it, selectedUpsellVariants, availableAllInclusiveVariants) }
    }

    /**
     * Every upsell field except variants is copied unchanged.
     */
    private fun mapVariants(
        upsell: CheckoutUpsell,
        selectedUpsellVariants: List<String>,
        availableAllInclusiveVariants: List<String>
    ): CheckoutUpsell =
        upsell.copy(
            variants = upsell.variants.map { variant ->
                variant.copy(
                    hidden = setHidden(variant, availableAllInclusiveVariants),
                    selected = setSelected(variant, selectedUpsellVariants),
                    status = setStatus(variant, availableAllInclusiveVariants)
                )
            }
        )

    /**
     * Can only clear the flag: a hidden variant whose upsellId is in the all-inclusive list
     * becomes visible, and no variant is ever hidden here.
     */
    private fun setHidden(variant: CheckoutUpsellVariant, availableAllInclusiveVariants: List<String>) =
        if (availableAllInclusiveVariants.contains(variant.upsellId)) {
            false
        } else {
            variant.hidden
        }

    // A variant saved as selected in the cart stays selected; otherwise keep its own flag
    private fun setSelected(variant: CheckoutUpsellVariant, selectedUpsellVariants: List<String>) =
        selectedUpsellVariants.contains(variant.upsellId).takeIf { it }
            ?: variant.selected

    /**
     * Uses the same membership test as setHidden, so any variant it unhides is also marked
     * AVAILABLE, while others keep their own status.
     */
    private fun setStatus(variant: CheckoutUpsellVariant, availableAllInclusiveVariants: List<String>) =
        if (availableAllInclusiveVariants.contains(variant.upsellId)) {
            CheckoutUpsellStatus.AVAILABLE
        } else {
            variant.status
        }

    /**
     * Reads the summary with forceRefresh = false, so selection comes from what the repository already
     * holds rather than a new fetch.
     */
    private suspend fun getSelectedUpsellVariants() =
        checkoutRepository
            .getCheckoutSummary(forceRefresh = false)
            .upsellVariants
            .filter { it.isSelected }
            .map { it.id }
}

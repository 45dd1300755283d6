/*
 * Builds one price entry per cart variant, or an empty list when the variants are null.
 */
package pl.valraren.library.repositories.data.mapper.checkout.upsell

import pl.valraren.library.repositories.data.model.checkout.upsell.UpsellCartResponse
import pl.valraren.library.repositories.domain.model.checkout.upsell.UpsellPrice

fun UpsellCartResponse.toUpsellPrices(): List<UpsellPrice> {
    // Unlike the cart variant mapper, this neither checks the response status nor filters by type.
    return this
        .upsellVariants
        ?.map {
            UpsellPrice(
                upsellId = it.upsellId,
                status = it.status.toDomain(),
                hidden = it.hidden,
                price = it.price,
                selected = it.selected
            )
        }.orEmpty()
}

/*
 * Maps an upsell price response to the domain type. The status enum is stored as its name string,
 * or as an empty string when null, and ccMessage is always left empty.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.checkout.upsell.UpsellPriceResponse
import pl.valraren.library.repositories.domain.model.upsell.UpsellPrice

fun UpsellPriceResponse.toDomain() = UpsellPrice(
    hidden = hidden,
    price = price,
    selected = selected,
    status = status?.name ?: "",
    upsellId = upsellId,
    ccMessage = ""
)

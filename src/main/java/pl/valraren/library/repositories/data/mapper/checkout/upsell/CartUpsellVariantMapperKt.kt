/*
 * Converts an upsell cart response into domain variants, mapping each price entry and then
 * dropping those whose mapped type is not supported.
 */
package pl.valraren.library.repositories.data.mapper.checkout.upsell

import pl.valraren.library.repositories.data.model.checkout.upsell.UpsellCartResponse
import pl.valraren.library.repositories.data.model.checkout.upsell.UpsellPriceResponse
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant

fun UpsellCartResponse.toDomain(): List<CartUpsellVariant> {
    // A status other than exactly "Success" throws IllegalStateException; a null variant list
    // yields an empty list instead.
    return if (this.status == "Success") {
        this.upsellVariants
            ?.map { it.toDomain() }
            ?.filter { it.upsellType.isSupported() }
            .orEmpty()
    } else {
        error("Upsell cart status is not success.")
    }
}

fun UpsellPriceResponse.toDomain(): CartUpsellVariant = CartUpsellVariant(
    id = upsellId,
    upsellType = upsellType.toDomain(),
    status = status.toDomain(),
    isHidden = hidden,
    price = price,
    isSelected = selected,
    roomIndex = roomIndex
)

/*
 * True only when the variant is the all-inclusive insurance upsell, is not hidden and is not
 * already selected.
 */
package pl.valraren.library.repositories.domain.extension

import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType

fun CartUpsellVariant.isAllInclusiveAvailable() =
    upsellType == CheckoutUpsellType.ALL_INCLUSIVE_INSURANCE && !isHidden && !isSelected

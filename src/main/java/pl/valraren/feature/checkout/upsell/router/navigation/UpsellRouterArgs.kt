/*
 * Navigation argument holding a nullable upsell type; @Keep protects the class from removal or
 * renaming by code shrinking.
 */
package pl.valraren.feature.checkout.upsell.router.navigation

import androidx.annotation.Keep
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType

@Keep
data class UpsellRouterArgs(
    val upsellType: CheckoutUpsellType?
)

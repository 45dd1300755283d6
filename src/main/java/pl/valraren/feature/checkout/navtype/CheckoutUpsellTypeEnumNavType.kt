/*
 * Nav type that carries CheckoutUpsellType values as navigation arguments, resolved through the
 * enum's class.
 */
package pl.valraren.feature.checkout.navtype

import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType

val checkoutUpsellTypeEnumNavType = DestinationsEnumNavType(CheckoutUpsellType::class.java)

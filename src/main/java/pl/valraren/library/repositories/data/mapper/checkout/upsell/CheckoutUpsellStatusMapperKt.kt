/*
 * Translates a nullable checkout upsell status from the response model into the domain status
 * enum, one case per value.
 */
package pl.valraren.library.repositories.data.mapper.checkout.upsell

import pl.valraren.library.repositories.data.model.checkout.upsell.CheckoutUpsellStatusResponse
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellStatus

fun CheckoutUpsellStatusResponse?.toDomain(): CheckoutUpsellStatus {
    return when (this) {
        // A missing status becomes UNKNOWN rather than throwing, and the variant mapper still runs
        // it through isSupported.
        null -> CheckoutUpsellStatus.UNKNOWN
        CheckoutUpsellStatusResponse.available -> CheckoutUpsellStatus.AVAILABLE
        CheckoutUpsellStatusResponse.notavailable -> CheckoutUpsellStatus.NOT_AVAILABLE
        CheckoutUpsellStatusResponse.sold -> CheckoutUpsellStatus.SOLD
        CheckoutUpsellStatusResponse.ordered -> CheckoutUpsellStatus.ORDERED
        CheckoutUpsellStatusResponse.loadprice -> CheckoutUpsellStatus.LOAD_PRICE
    }
}

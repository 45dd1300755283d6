/*
 * Holds a read-only checkout summary: prices and old prices per adult and child, extra services,
 * optional trips, an optional guarantee fund entry, payment options and upsell variants. It has no
 * logic; as data classes, it and its nested types get equality, copy and toString generated.
 */
package pl.valraren.library.repositories.domain.model.checkout

import pl.valraren.library.repositories.domain.model.checkout.payment.PaymentOption
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant

data class CheckoutSummary(
    val additionalServicePrices: List<AdditionalServicePrice>,
    val adults: List<PersonDetails>,
    val advanceAmount: Double,
    val children: List<ChildDetails>,
    val facultativeTrips: List<FacultativeTrip>,
    val guaranteeFundInfo: GuaranteeFundInfo?,
    val paymentOptions: List<PaymentOption>,
    val price: Double,
    val oldPrice: Double,
    val totalPrice: Double,
    val upsellVariants: List<CartUpsellVariant>,
    val basicInsurance: Boolean
) {
    /**
     * roomIndex is nullable, so a service price may have no room attached.
     */
    data class AdditionalServicePrice(
        val label: String,
        val price: Double,
        val roomIndex: Int?
    )

    data class ChildDetails(
        val birthday: String,
        val label: String,
        val price: Double,
        val oldPrice: Double
    )

    data class FacultativeTrip(
        val uuid: String,
        val name: String,
        val price: Double
    )

    data class GuaranteeFundInfo(
        val label: String,
        val price: Double,
        val tooltipText: String
    )

    /**
     * Element type of the adults list; ChildDetails has the same fields plus a birthday string.
     */
    data class PersonDetails(
        val label: String,
        val price: Double,
        val oldPrice: Double
    )
}

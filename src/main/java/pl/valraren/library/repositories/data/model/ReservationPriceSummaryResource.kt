/*
 * Holds a reservation price summary as an immutable data class in which every field is nullable
 * and defaults to null, so a partial payload still builds an instance.
 */
package pl.valraren.library.repositories.data.model

import pl.valraren.library.repositories.data.model.upsell.UpsellVariantResource

data class ReservationPriceSummaryResource(
    val links: List<LinkResource>? = null,
    val price: Double? = null,
    val status: Status? = null,
    val variants: List<UpsellVariantResource>? = null,
    val additionalServicePrices: List<AdditionalServicePriceResource>? = null
) {
    /**
     * Each constant's value repeats its own name as a string, even though the value is typed Any.
     */
    enum class Status(val value: Any) {
        SUCCESS("SUCCESS"),
        VARIANT_NOT_AVAILABLE("VARIANT_NOT_AVAILABLE"),
        RESERVATION_NOT_FOUND("RESERVATION_NOT_FOUND"),
        INVALID_STATE("INVALID_STATE"),
        INVALID_SESSION_ID("INVALID_SESSION_ID"),
        ERROR("ERROR")
    }
}

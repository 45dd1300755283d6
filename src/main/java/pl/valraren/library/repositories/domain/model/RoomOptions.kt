/*
 * Turns room offer resources into RoomOptions, skipping any offer whose code is null or empty, so
 * every option kept has a non-empty offerCode.
 */
package pl.valraren.library.repositories.domain.model

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.repositories.data.model.RoomOfferResource

/**
 * The prices and roomsLeft stay nullable and are copied from the resource unchanged.
 */
data class RoomOptions(
    val offerCode: String,
    val mealOption: String,
    val oldPrice: Double?,
    val newPrice: Double?,
    val roomsLeft: Int?,
    val selected: Boolean = false
) {
    companion object {
        fun from(offers: List<RoomOfferResource>): List<RoomOptions> =
            offers
                .filter { !it.offerCode.isNullOrEmpty() }
                .map {
                    // oldPrice is null when fullPrice equals discountFullPrice, including when
                    // both are null. For example, 300.0 and 250.0 give oldPrice 300.0 and newPrice
                    // 250.0.
                    RoomOptions(
                        offerCode = it.offerCode.orEmpty(),
                        mealOption = it.boarding.orEmpty(),
                        // the old price is only shown when a discount applies
                        oldPrice = if (it.fullPrice != it.discountFullPrice) it.fullPrice else null,
                        newPrice = it.discountFullPrice,
                        roomsLeft = it.roomsLeft,
                        selected = it.selected.orFalse()
                    )
                }
    }
}

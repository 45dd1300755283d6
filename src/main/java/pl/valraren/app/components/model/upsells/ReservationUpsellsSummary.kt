/*
 * Builds a parcelable price summary of a reservation's upsells from a
 * ReservationPriceSummaryResource, keeping only matching variants, summing their prices when the
 * resource gives no total, and defaulting missing additional services to an empty list.
 */
package pl.valraren.app.components.model.upsells

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.app.components.model.upsell.SingleUpsellViewModel
import pl.valraren.library.repositories.data.model.AdditionalServicePriceResource
import pl.valraren.library.repositories.data.model.ReservationPriceSummaryResource

@Parcelize
data class ReservationUpsellsSummary(
    val price: Double,
    val variants: List<SingleUpsellViewModel>,
    val additionalServices: List<AdditionalServicePriceResource>
) : Parcelable {
    companion object {
        fun from(res: ReservationPriceSummaryResource): ReservationUpsellsSummary {
            // Only view models whose id matches some variant's upsellId are kept; a null variants
            // list gives no ids and no variants.
            val chosenUpsellIds = res.variants?.mapNotNull {
                it.upsellId
            } ?: listOf()

            val variants: List<SingleUpsellViewModel> = res.variants?.map {
                SingleUpsellViewModel.from(it)
            }?.filter { chosenUpsellIds.contains(it?.id) }?.filterIsInstance<SingleUpsellViewModel>() ?: listOf()

            // Without a total from the resource, sum up the prices of the chosen variants
            val price = res.price ?: run {
                // Variants with a null price add 0.0, so prices 10.0, null and 5.5 give 15.5.
                var p = 0.0
                variants.forEach {
                    p += it.price?:0.0
                }
                p
            }

            return ReservationUpsellsSummary(
                price = price,
                variants = variants,
                additionalServices = res.additionalServicePrices
                    ?: listOf()
            )
        }
    }
}

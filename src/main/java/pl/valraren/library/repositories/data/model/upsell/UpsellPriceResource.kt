/*
 * Holds one upsell variant's price and selection state as a Parcelable with non-null core fields;
 * the companion factory copies them from an UpsellVariantResource.
 */
package pl.valraren.library.repositories.data.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("See UpsellPriceResponse")
@Parcelize
data class UpsellPriceResource(
    val hidden: Boolean,
    val price: Double,
    val selected: Boolean,
    val status: String,
    val upsellId: String,
    val ccMessage: String?,
) : Parcelable {
    companion object {
        /**
         * Each null becomes a default: a variant with only price 12.5 set yields hidden and
         * selected false, an empty status and upsellId, and a null ccMessage.
         */
        fun from(upsellVariantResource: UpsellVariantResource): UpsellPriceResource =
            UpsellPriceResource(
                hidden = upsellVariantResource.hidden ?: false,
                price = upsellVariantResource.price ?: 0.0,
                selected = upsellVariantResource.selected ?: false,
                status = upsellVariantResource.status ?: "",
                upsellId = upsellVariantResource.upsellId ?: "",
                ccMessage = upsellVariantResource.ccMessage,
            )
    }
}

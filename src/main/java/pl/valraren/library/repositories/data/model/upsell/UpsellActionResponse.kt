/*
 * Converts an UpsellVariantsResource into this parcelable response through the companion factory,
 * copying links, turning status into a string and mapping each variant to an UpsellPriceResource.
 */
package pl.valraren.library.repositories.data.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.LinkResource

/*
* Transfer object for the previous upsell response.
*/
@Deprecated("See UpsellVariantResponse")
@Parcelize
data class UpsellActionResponse(
    val action: String? = null,
    val errorMessage: String? = null,
    val links: Array<LinkResource>? = null,
    val status: String? = null,
    val upsellVariants: Array<UpsellPriceResource>? = null
) : Parcelable {

    companion object {
        fun from(
            upsellVariantsResource: UpsellVariantsResource,
        ): UpsellActionResponse {
            return upsellVariantsResource.run {
                val list = links
                // A null status becomes an empty string, so the built response never has a null
                // status.
                val statusAsString = status?.toString() ?: ""
                // Null variants stay null; otherwise each variant is mapped in order.
                val priceResponse = variants?.map { UpsellPriceResource.from(it) }?.toTypedArray()
                // action and errorMessage are left at their null defaults.
                UpsellActionResponse(
                    links = list,
                    status = statusAsString,
                    upsellVariants = priceResponse
                )
            }
        }
    }
}

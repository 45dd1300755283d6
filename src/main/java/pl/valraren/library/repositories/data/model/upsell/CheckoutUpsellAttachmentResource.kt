/*
 * Pairs a checkout upsell label with a URL and optional links; Parcelize generates the Parcelable
 * code, and links defaults to null when omitted.
 */
package pl.valraren.library.repositories.data.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.LinkResource

@Deprecated("This class will be removed when reservation upsell will be refactored.")
@Parcelize
data class CheckoutUpsellAttachmentResource(
    val label: String,
    val url: String,
    val links: List<LinkResource>? = null,
) : Parcelable

/*
 * Holds a label, a URL and an optional list of links for a checkout upsell, and can be written
 * into an Android Parcel.
 */
package pl.valraren.library.repositories.domain.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.domain.model.Link

@Parcelize
@Deprecated("Remove this class after migration to new checkout flow")
data class CheckoutUpsellAttachment(
    val label: String,
    val url: String,
    val links: List<Link>? = null,
) : Parcelable

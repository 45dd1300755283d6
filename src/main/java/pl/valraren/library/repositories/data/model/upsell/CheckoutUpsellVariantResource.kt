/*
 * Holds one checkout upsell variant as an immutable value that Android can pass between components
 * as a Parcelable, with the Parcelize plugin generating the parcel code.
 */
package pl.valraren.library.repositories.data.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.LinkResource

/**
 * Every property after upsellId defaults to null, so callers may leave those out, while the
 * earlier ones must always be supplied.
 */
@Deprecated("This class will be removed when checkout upsell will be refactored.")
@Parcelize
data class CheckoutUpsellVariantResource(
    val code: String,
    val links: List<LinkResource>,
    val options: List<String>,
    val price: Double,
    val ribbon: String?,
    val selected: Boolean,
    val status: String,
    val title: String,
    val recommendedText: String?,
    val upsellId: String,
    val hidden: Boolean? = null,
    val popupImageTitle: String? = null,
    val popupImageUrl: String? = null,
    val upsellInformations: List<UpsellInformationResource>? = null,
    val roomIndex: Int? = null,
    val btnLabel: String? = null
) : Parcelable

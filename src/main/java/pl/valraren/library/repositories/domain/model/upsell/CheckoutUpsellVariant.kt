/*
 * Holds one checkout upsell variant as an immutable value that Parcelize makes Parcelable, so it
 * can travel in an Android Bundle or Intent together with its nested Link and UpsellInformation
 * entries.
 */
package pl.valraren.library.repositories.domain.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.domain.model.Link

/**
 * Nullable properties such as hidden, roomIndex and upsellInformations may be absent, and the
 * non-null lists may still be empty.
 */
@Deprecated(message = "Remove this class after migration to new checkout flow")
@Parcelize
data class CheckoutUpsellVariant(
    val code: String,
    val links: List<Link>,
    val options: List<String>,
    val price: Double,
    val ribbon: String?,
    val selected: Boolean,
    val status: String,
    val title: String,
    val recommendedText: String?,
    val upsellId: String,
    val hidden: Boolean?,
    val popupImageTitle: String?,
    val popupImageUrl: String?,
    val upsellInformations: List<UpsellInformation>?,
    val roomIndex: Int?,
    val buttonText: String,
) : Parcelable

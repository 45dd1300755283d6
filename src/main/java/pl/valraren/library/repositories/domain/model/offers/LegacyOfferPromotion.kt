/*
 * Deprecated promotion descriptor, all-string fields plus a type enum; @Parcelize generates its
 * Parcelable code.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated(
    "Please use OfferPromotion, " +
            "this class can be deleted when offers will be migrated to compose",
)
@Parcelize
data class LegacyOfferPromotion(
    val color: String,
    val expirationDate: String,
    val expirationDuration: String,
    val label: String,
    val type: TypeEnum,
) : Parcelable {
    /**
     * Promotion kinds stored in type; Parcelize writes each enum value by its name.
     */
    enum class TypeEnum {
        FIRST_MINUTE,
        LAST_MINUTE,
        OTHER,
        PROMOTED_OFFER,
        UNKNOWN,
    }
}

/*
 * Describes a checkout country with all-nullable fields; @Parcelize generates the Parcelable code,
 * so instances can travel between Android components in a Bundle.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Remove this class after migration to new checkout flow")
data class SupportedCheckoutCountry(
    val default: Boolean?,
    val isoCode: String?,
    val name: String?,
    val phonePrefix: String?
): Parcelable

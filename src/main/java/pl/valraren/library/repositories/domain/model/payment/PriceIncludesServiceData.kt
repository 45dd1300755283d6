/*
 * Parcelable priced service entry; name is required, while amount, description and link may be
 * null.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Unused model")
data class PriceIncludesServiceData(
    val amount: Double?,
    val description: String?,
    val link: String?,
    val name: String
): Parcelable

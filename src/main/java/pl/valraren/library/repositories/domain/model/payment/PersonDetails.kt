/*
 * Carries a label with an old and a current price. All three are nullable but have no defaults, so
 * every argument must be passed.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated(message = "Use CheckoutSummary.PersonDetails instead")
@Parcelize
data class PersonDetails(
    val label: String?,
    val oldPrice: Double?,
    val price: Double?
) : Parcelable

/*
 * Carries one participant's amount, discount and person details, and can be passed between Android
 * components as a Parcelable.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("This class will be removed. Use CheckoutViewResponse instead")
data class ParticipantInfoDataResource(
    val amount: Double? = null,
    val discount: Double? = null,
    val discountAmount: Double? = null,
    val birthDate: String? = null,
    val personType: String? = null,
    val personRef: String? = null
) : Parcelable

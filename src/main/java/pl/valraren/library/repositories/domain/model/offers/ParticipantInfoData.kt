/*
 * Parcelable value holding one participant's amount, discount, birth date and person fields, where
 * every field is nullable.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Remove this class after migration to new checkout flow")
@Parcelize
data class ParticipantInfoData(
    val amount: Double?,
    val discount: Double?,
    val discountAmount: Double?,
    val birthDate: String?,
    val personType: String?,
    val personRef: String?
) : Parcelable

/*
 * Parcelable contact and address record for a reservation; every field defaults to null, so any
 * subset can be filled, and extra customer data travels as a list.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Please use inner class from PlaceOrder instead")
data class ReservationPerson(
    val apartmentNumber: String? = null,
    val city: String? = null,
    val country: String? = null,
    val email: String? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
    val postalCode: String? = null,
    val sex: ReservationSexType? = null,
    val street: String? = null,
    val streetNumber: String? = null,
    val surname: String? = null,
    val extraCustomerData: List<FacultativeTripExtraData>? = null,
): Parcelable {

    /**
     * Only two values; a null sex field leaves it unset.
     */
    enum class ReservationSexType {
        MALE,
        FEMALE
    }
}

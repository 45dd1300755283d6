/*
 * Describes a person on a reservation, with name, contact details, postal address, sex and extra
 * customer data, and is Parcelable through Parcelize so it can be written to and read from an
 * Android Parcel.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each use draws a deprecation warning pointing to the inner class of PlaceOrderRequest.
 */
@Deprecated("Please use inner class from PlaceOrderRequest instead")
@Parcelize
data class ReservationPersonResource(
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
    val extraCustomerData: List<FacultativeTripExtraDataResource>? = null,
) : Parcelable {
    /**
     * Nested enum that Parcelize writes with the parcel; the sex field may still be null.
     */
    enum class ReservationSexType {
        MALE,
        FEMALE,
    }
}

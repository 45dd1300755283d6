/*
 * Holds a reservation owner's contact data as non-null strings and turns it into a request that
 * changes the owner's data for a given reservation number.
 */
package com.syveza.tui.model.reservationdetails

import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.repositories.data.model.ChangeOwnerReservationDataRequest
import pl.valraren.library.repositories.data.model.OwnerResource

data class ReservationOwnerModel(
    val email: String,
    val firstName: String,
    val lastName: String,
    val birthDate: String,
    val address: String,
    val postalCode: String,
    val city: String,
    val phone: String
) {
    companion object {
        /**
         * Every null field of the resource becomes an empty string, so the model never holds
         * nulls. For example, a missing phone gives phone equal to the empty string.
         */
        fun from(owner: OwnerResource) = ReservationOwnerModel(
            email = owner.email.orEmpty(),
            firstName = owner.firstName.orEmpty(),
            lastName = owner.lastName.orEmpty(),
            birthDate = owner.birthDate.orEmpty(),
            address = owner.address.orEmpty(),
            postalCode = owner.postalCode.orEmpty(),
            city = owner.city.orEmpty(),
            phone = owner.phone.orEmpty(),
        )
    }

    /**
     * The country is always sent empty because this model does not hold it.
     */
    fun toRequest(reservationNumber: String) = ChangeOwnerReservationDataRequest(
        reservationNumber = reservationNumber,
        birthDate = birthDate,
        city = city,
        country = emptyString(),
        email = email,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phone,
        postalCode = postalCode,
        street = address
    )
}

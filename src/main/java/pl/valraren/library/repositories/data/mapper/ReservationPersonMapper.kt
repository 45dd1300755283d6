/*
 * Converts a domain ReservationPerson into a ReservationPersonResource. Address and contact fields
 * are copied directly, the sex value is translated between the two enum types, and each extra
 * customer data entry is converted with toData.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.FacultativeTripExtraDataResource
import pl.valraren.library.repositories.data.model.ReservationPersonResource
import pl.valraren.library.repositories.domain.model.payment.ReservationPerson

fun ReservationPerson.toData(): ReservationPersonResource = ReservationPersonResource(
    apartmentNumber = apartmentNumber,
    city = city,
    country = country,
    email = email,
    name = name,
    phoneNumber = phoneNumber,
    postalCode = postalCode,
    sex = when (sex) {
        // Only MALE and FEMALE map across; the else branch sends null for any other value,
        // including null.
        ReservationPerson.ReservationSexType.MALE -> ReservationPersonResource.ReservationSexType.MALE
        ReservationPerson.ReservationSexType.FEMALE -> ReservationPersonResource.ReservationSexType.FEMALE
        else -> null
    },
    street = street,
    streetNumber = streetNumber,
    surname = surname,
    extraCustomerData = extraCustomerData?.map { it.toData() } as ArrayList<FacultativeTripExtraDataResource>?
)

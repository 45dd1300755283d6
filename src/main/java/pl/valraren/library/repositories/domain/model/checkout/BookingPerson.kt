/*
 * Holds one person's contact details, postal address and participant flag as an immutable value
 * whose fields are all strings except the flag.
 */
package pl.valraren.library.repositories.domain.model.checkout

/**
 * Equality and hashing compare every field; birthDate is the only property that may be null.
 */
data class BookingPerson(

    val email: String,
    val genderType: String,
    val firstName: String,
    val lastName: String,
    val phonePrefixNumber: String,
    val phoneNumber: String,
    val countryCode: String,
    val city: String,
    val street: String,
    val houseNumber: String,
    val apartmentNumber: String,
    val postalCode: String,
    val isParticipant: Boolean,
    val birthDate: String?
)

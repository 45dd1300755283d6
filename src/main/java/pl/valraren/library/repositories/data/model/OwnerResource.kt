/*
 * Holds an owner's personal and contact details as plain strings.
 */
package pl.valraren.library.repositories.data.model

/**
 * Every field may be null and defaults to null.
 */
data class OwnerResource(
    val address: String? = null,
    val birthDate: String? = null,
    val city: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val postalCode: String? = null
)

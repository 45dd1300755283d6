/*
 * Wraps an optional status and is not parcelable; calling the constructor with no arguments leaves
 * status null.
 */
package pl.valraren.library.repositories.data.model

data class LegacyListingReservationResource(
    val status: StatusResource? = null
)

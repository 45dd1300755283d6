/*
 * Wraps a list of reservations that stays null when it is absent.
 */
package pl.valraren.library.repositories.data.model

data class LegacyReservationListResource(
    val reservations: List<LegacyListingReservationResource>? = null
)

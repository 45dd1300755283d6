/*
 * Wraps a reservation's special requests as a list of named groups.
 */
package pl.valraren.library.repositories.data.model.mytui

data class ReservationSpecialRequestRequest(
    val specialRequestGroups: List<ReservationSpecialRequestGroupRequest>
)

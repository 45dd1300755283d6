/*
 * Describes one upsell group on a reservation: names, icon flag, status, type and an optional room
 * index.
 */
package pl.valraren.library.repositories.data.model.reservation.upsell

/**
 * Every property defaults to null, so absent values stay null.
 */
data class ReservationUpsellGroupResponse(
    val name: String? = null,
    val shortName: String? = null,
    val showIcon: Boolean? = null,
    val status: ReservationUpsellGroupStatusResponse? = null,
    val type: ReservationUpsellTypeResponse? = null,
    val roomIndex: Int? = null
)

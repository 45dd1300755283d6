/*
 * Immutable value describing one reservation upsell by its names, kind, status, show flag and room
 * index.
 */
package pl.valraren.library.repositories.domain.model.reservation.upsell

data class ReservationUpsell(
    val name: String,
    val shortName: String,
    val type: ReservationUpsellType,
    val show: Boolean,
    val status: ReservationUpsellStatus,
    val roomIndex: Int,
)

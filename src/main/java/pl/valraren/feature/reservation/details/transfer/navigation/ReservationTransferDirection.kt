/*
 * Lists the navigation events the reservation transfer screen can emit, which so far is only going
 * up.
 */
package pl.valraren.feature.reservation.details.transfer.navigation

sealed class ReservationTransferDirection {
    object NavigateUp : ReservationTransferDirection()
}

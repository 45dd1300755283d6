/*
 * Holds the add-reservation form input and the add button's progress flag.
 */
package pl.valraren.feature.reservation.add

internal data class AddReservationViewState(
    var reservationNumber: String = "",

    // ui
    val isAddButtonProgressVisible: Boolean = false
)

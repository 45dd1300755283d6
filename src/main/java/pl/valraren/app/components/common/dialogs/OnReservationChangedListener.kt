/*
 * Callback the selection dialog makes on its host activity when the user picks a different
 * reservation number.
 */
package pl.valraren.app.components.common.dialogs

interface OnReservationChangedListener {
    fun onReservationChanged(reservationNumber: String)
}

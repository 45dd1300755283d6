/*
 * One-off effects for adding a reservation: trigger validation, or show an input error by string
 * resource.
 */
package pl.valraren.feature.reservation.add

import androidx.annotation.StringRes

sealed class AddReservationSideEffect {
    object Validate : AddReservationSideEffect()
    data class ShowInputError(@StringRes val messageResId: Int) : AddReservationSideEffect()
}

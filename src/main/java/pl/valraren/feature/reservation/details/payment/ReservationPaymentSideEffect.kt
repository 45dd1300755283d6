/*
 * One-off screen events asking the UI to show a success or an error snackbar with a string
 * resource message.
 */
package pl.valraren.feature.reservation.details.payment

import androidx.annotation.StringRes

sealed class ReservationPaymentSideEffect {

    data class ShowSuccessSnackbar(
        @StringRes val messageResId: Int
    ) : ReservationPaymentSideEffect()

    data class ShowErrorSnackbar(
        @StringRes val messageResId: Int
    ) : ReservationPaymentSideEffect()
}

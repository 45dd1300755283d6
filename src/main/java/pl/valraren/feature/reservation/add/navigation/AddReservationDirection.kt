/*
 * Navigation events of the add-reservation flow: three carry a string resource id for the outcome
 * message, and one is a plain back step.
 */
package pl.valraren.feature.reservation.add.navigation

import androidx.annotation.StringRes

sealed class AddReservationDirection {
    data class NavigateUpWithSuccessResult(@StringRes val messageId: Int) : AddReservationDirection()
    data class NavigateUpWithOtherMarketErrorResult(@StringRes val messageId: Int) : AddReservationDirection()
    data class NavigateUpWithGeneralErrorResult(@StringRes val messageId: Int) : AddReservationDirection()
    /**
     * Carries no message, so going back this way delivers no result.
     */
    data object NavigateUp : AddReservationDirection()
}

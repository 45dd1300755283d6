/*
 * A sealed hierarchy with exactly two cases, an error snack bar or an insurance info dialog, so a
 * when over it can be exhaustive.
 */
package pl.valraren.feature.reservation.details.summary

import androidx.annotation.StringRes

sealed class ReservationSummarySideEffect {
    data class ShowErrorSnackBar(@StringRes val messageResId: Int) : ReservationSummarySideEffect()
    object ShowInsuranceInfoDialog : ReservationSummarySideEffect()
}

/*
 * One-off events for the historical reservation list; the only kind shows an error snackbar whose
 * text comes from a string resource.
 */
package pl.valraren.feature.reservation.list.historical

import androidx.annotation.StringRes

internal sealed class HistoricalReservationListSideEffect {

    data class ShowErrorSnackBar(
        @StringRes
        val messageResId: Int,
    ) : HistoricalReservationListSideEffect()
}

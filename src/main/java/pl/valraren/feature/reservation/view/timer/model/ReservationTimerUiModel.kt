/*
 * Immutable countdown state: a title string resource, day-to-second parts and a visibility flag.
 */
package pl.valraren.feature.reservation.view.timer.model

import androidx.annotation.StringRes

data class ReservationTimerUiModel(
    @StringRes val titleResId: Int = 0,
    val days: Long = 0,
    val hours: Long = 0,
    val minutes: Long = 0,
    val seconds: Long = 0,
    val isTimerVisible: Boolean = true,
)

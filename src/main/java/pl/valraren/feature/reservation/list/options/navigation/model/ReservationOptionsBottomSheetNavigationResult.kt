/*
 * Parcelable result of the options sheet, pairing a reservation number with an action; @Parcelize
 * generates the parceling code.
 */
package pl.valraren.feature.reservation.list.options.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationOptionsBottomSheetNavigationResult(
    val reservationNumber: String,
    val action: ReservationOptionsBottomSheetAction,
) : Parcelable

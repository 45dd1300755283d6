/*
 * One changed parameter, given as its label plus its old and new values as strings.
 */
package com.syveza.tui.model.reservationdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationAttendantParamChangeModel(
    val label: String,
    val oldValue: String,
    val newValue: String
) : Parcelable

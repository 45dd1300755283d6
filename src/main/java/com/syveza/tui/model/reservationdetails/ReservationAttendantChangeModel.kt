/*
 * Pairs one attendant's label with the list of that attendant's changed parameters, as a
 * Parcelable value.
 */
package com.syveza.tui.model.reservationdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationAttendantChangeModel(
    val attendantLabel: String,
    val paramsChanged: List<ReservationAttendantParamChangeModel>
) : Parcelable

/*
 * Carries the list of per-attendant changes as one Parcelable, which can be passed in a Bundle.
 */
package com.syveza.tui.model.reservationdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationChangeConfirmModel(
    val attendantChanges: List<ReservationAttendantChangeModel>
) : Parcelable

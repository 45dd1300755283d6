/*
 * Groups a reservation id, its change confirmation model, an optional participant change resource
 * and the changed attendants into one Parcelable value.
 */
package com.syveza.tui.model.reservationdetails

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import pl.valraren.library.repositories.data.model.ParticipantChangeDataResource

@Parcelize
data class ParticipantsChangeDataModel(
        val reservationId: String,
        val dataChangesModel: ReservationChangeConfirmModel,
        val participantsDataChangeModel: ParticipantChangeDataResource?,
        val participantsChanges: List<ReservationAttendant>
) : Parcelable

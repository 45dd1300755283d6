/*
 * Builds a room label from name then code, e.g. roomName "Sea View" and roomCode "SV" give "Sea
 * View (SV)".
 */
package com.syveza.tui.model.payments

import pl.valraren.library.repositories.domain.model.Occupancy

internal object RoomLabelMapper : (Occupancy) -> CharSequence {
    override fun invoke(it: Occupancy): CharSequence = "${it.roomName} (${it.roomCode})"
}

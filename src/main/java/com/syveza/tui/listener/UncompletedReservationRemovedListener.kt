package com.syveza.tui.listener

/** Told when the user removed an uncompleted reservation card. */
interface UncompletedReservationRemovedListener {
    fun onRemoved()
}

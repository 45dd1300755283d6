/*
 * Holds a schedule entry with start time, end time and location, copied field by field from its
 * resource counterpart; any field may be null.
 */
package com.syveza.tui.model.reservationdetails

import pl.valraren.library.repositories.data.model.ResidentScheduleResourceV2

data class ResidentScheduleV2(
    val startTime: String? = null,
    val endTime: String? = null,
    val location: String? = null,
) {
    companion object {
        fun fromResource(resource: ResidentScheduleResourceV2) = ResidentScheduleV2(
            startTime = resource.startTime,
            endTime = resource.endTime,
            location = resource.location
        )
    }
}

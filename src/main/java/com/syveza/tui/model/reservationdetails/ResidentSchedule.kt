/*
 * Copies a schedule resource into an immutable value with the same six fields.
 */
package com.syveza.tui.model.reservationdetails

import pl.valraren.library.repositories.data.model.ResidentScheduleResource

data class ResidentSchedule(
    val startDate: String? = null,
    val startTime: String? = null,
    val endDate: String? = null,
    val endTime: String? = null,
    val place: String? = null,
    val weekdays: List<String>? = null
) {
    companion object {
        fun fromResource(
            resource: ResidentScheduleResource
        ): ResidentSchedule = resource.let {
            // weekdays is copied with toList, so later changes to the resource's list do not reach
            // this model. A null list stays null.
            ResidentSchedule(
                it.startDate,
                it.startTime,
                it.endDate,
                it.endTime,
                it.place,
                it.weekdays?.toList()
            )
        }
    }
}

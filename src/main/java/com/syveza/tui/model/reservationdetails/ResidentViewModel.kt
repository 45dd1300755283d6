/*
 * Turns a ResidentResource from the data layer into an immutable view model for the reservation
 * details screen. fromResidentResource is the only public entry point; it fills non-null fields
 * with defaults and hands nested data to the fromResource factories of ResidentSchedule,
 * ResidentScheduleV2 and ResidentWelcomeMeetingsInfo. prepareSchedulesV2 is its private helper,
 * and no state is shared between calls.
 */
package com.syveza.tui.model.reservationdetails

import pl.valraren.library.repositories.data.model.ResidentResource
import pl.valraren.library.repositories.data.model.ResidentScheduleTimesResource

data class ResidentViewModel(val name: String,
                             val photo: String? = null,
                             val favourites: String? = null,
                             val hotelName: String,
                             val contact: String? = null,
                             val help: String? = null,
                             val recommendation: String? = null,
                             val schedules: List<ResidentSchedule>,
                             val schedulesV2: Map<String, List<ResidentScheduleV2>>? = null,
                             val sectionName: String? = null,
                             val residentWelcomeMeetingsInfo: ResidentWelcomeMeetingsInfo? = null) {

    companion object {

        private fun prepareSchedulesV2(schedules: Map<String, ResidentScheduleTimesResource>?): Map<String, List<ResidentScheduleV2>>? {
            // A null or empty input map gives null, never an empty map.
            return if (schedules.isNullOrEmpty())
                null
            else emptyMap<String, List<ResidentScheduleV2>>()
                    .toMutableMap()
                    .apply {
                        // Each entry whose key is not null becomes a list with one
                        // ResidentScheduleV2 per time, so {"Mon": two times} gives {"Mon": [two
                        // items]}. Any entry whose key is null at runtime is dropped.
                        schedules.forEach { (key, value) ->
                            key?.let {
                                put(it, value.times.map { ResidentScheduleV2.fromResource(it) })
                            }
                        }
                    }
        }

        fun fromResidentResource(resource: ResidentResource): ResidentViewModel {
            // A missing name or hotelName becomes "" and missing schedules become an empty list. A
            // missing welcome, or one that fromResource rejects, leaves
            // residentWelcomeMeetingsInfo null.
            return ResidentViewModel(name = resource.name ?: "",
                    photo = resource.photo,
                    favourites = resource.favourites,
                    hotelName = resource.hotelName ?: "",
                    recommendation = resource.recommendation,
                    schedules = resource.schedules?.map { ResidentSchedule.fromResource(it) }
                            ?: listOf(),
                    schedulesV2 = prepareSchedulesV2(resource.schedulesV2),
                    sectionName = resource.sectionName,
                    residentWelcomeMeetingsInfo = resource.welcome?.let { ResidentWelcomeMeetingsInfo.fromResource(it) },
                    help = resource.helpYouWith,
                    contact = resource.contactWhen)
        }
    }
}

/*
 * Wraps an optional list of trip schedules, which is null when none is given.
 */
package pl.valraren.library.repositories.data.model.checkout

data class FacultativeTripsConfiguratorResponse(
    val schedules: List<FacultativeTripsScheduleResponse>? = null
)

/*
 * Describes one schedule entry whose date, time, place, weekday and link fields are all optional
 * and default to null.
 */
package pl.valraren.library.repositories.data.model

data class ResidentScheduleResource(
    val startDate: String? = null,
    val startTime: String? = null,
    val endDate: String? = null,
    val endTime: String? = null,
    val place: String? = null,
    val weekdays: Array<String>? = null,
    val links: Array<LinkResource>? = null
)

/*
 * Plain immutable schedule entry with optional start, end and location strings; not parcelable.
 */
package pl.valraren.library.repositories.data.model

data class ResidentScheduleResourceV2(
    val startTime: String? = null,
    val endTime: String? = null,
    val location: String? = null
)

/*
 * Wraps a list of ResidentScheduleResourceV2 entries in one immutable holder.
 */
package pl.valraren.library.repositories.data.model

data class ResidentScheduleTimesResource(val times: List<ResidentScheduleResourceV2>)

/*
 * Request data for a trip and pickup with ticket and adult counts, child birthdays as strings, and
 * a required date.
 */
package pl.valraren.app.ui.facultative.model

import org.joda.time.DateTime

data class FacultativeTripDaysRequest(
    val uuid: String,
    val pickup: String,
    val ticketsNumber: Int,
    val adultsNumber: Int,
    val childrenBirthdays: List<String>,
    val date: DateTime
)

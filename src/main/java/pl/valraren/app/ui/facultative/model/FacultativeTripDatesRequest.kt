/*
 * Request data for one trip and pickup, where either date bound may be null.
 */
package pl.valraren.app.ui.facultative.model

import org.joda.time.DateTime

data class FacultativeTripDatesRequest(
    val uuid: String,
    val dateFrom: DateTime?,
    val dateTo: DateTime?,
    val pickupId: String
)

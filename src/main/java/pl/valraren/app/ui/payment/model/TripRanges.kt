package pl.valraren.app.ui.payment.model

import org.joda.time.DateTime

/**
 * Date range of trip start and the end
 */
data class TripRanges(
    val tripStart: DateTime? = null,
    val tripEnd: DateTime? = null
)

package com.syveza.tui.model.configurator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.domain.model.Occupancy

/**
 * The hotel search a price calendar is opened for (CalendarConfiguratorActivity): dates are in
 * the default date format, [selectedDate] is the day chosen on the calendar, if any.
 */
@Parcelize
data class CalendarConfiguratorModel(
    val offerType: Int,
    val hotelCode: String?,
    val airportCode: String?,
    val destinationCode: String?,
    val startDate: String?,
    val durationFrom: Int?,
    val durationTo: Int?,
    val numberOfAdults: Int,
    val numberOfChildren: Int,
    val childrenBirthdays: List<String>?,
    val occupancies: List<Occupancy>?,
    val selectedDate: String? = null
) : Parcelable

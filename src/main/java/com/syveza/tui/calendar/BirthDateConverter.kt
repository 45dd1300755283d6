package com.syveza.tui.calendar

import android.content.Context
import org.joda.time.DateTime
import pl.valraren.app.core.Constants

/**
 * Conversions of search criteria: offer types to the numeric trip type codes
 * (1 by plane, 2 by car, 3 tour, 4 ski, 5 charter), and stored children birth dates to dates.
 */
object BirthDateConverter {

    private const val PERIOD_PATTERN = "dd.MM"
    private val CODES = mapOf("BY_PLANE" to 1, "BY_CAR" to 2, "TOUR" to 3, "SKI" to 4, "CHARTER" to 5)

    /** The code of the offer type, or null for none or an unknown one. */
    @JvmStatic
    fun convertOfferType(offerType: Enum<*>?): Int? = offerType?.let { CODES[it.name] }

    /** The code of the offer type; none or an unknown one counts as by plane. */
    @JvmStatic
    fun offerTypeToCode(offerType: Enum<*>?): Int = convertOfferType(offerType) ?: 1

    @JvmStatic
    fun getTripType(offerType: Enum<*>?): Int = offerTypeToCode(offerType)

    @JvmStatic
    fun getHotelTripType(offerType: Enum<*>?): Int = offerTypeToCode(offerType)

    /** "01.07 - 08.07" from the stay's dates; a missing date leaves its side empty. */
    @JvmStatic
    fun getPeriodText(context: Context, date: String?, returnDate: String?, lengthOfStay: Int?): String =
        listOf(date, returnDate).joinToString(" - ") { formatPeriodDate(it) }

    @JvmStatic
    fun convertBirthDates(birthDates: List<String>?): List<DateTime> = convert(birthDates.orEmpty())

    /** Dates that do not parse are left out. */
    @JvmStatic
    fun convert(birthDates: List<String>): List<DateTime> =
        birthDates.mapNotNull { runCatching { DateTime.parse(it, Constants.DEFAULT_DATE_FORMATTER) }.getOrNull() }

    private fun formatPeriodDate(date: String?): String =
        date?.let { runCatching { DateTime.parse(it, Constants.DEFAULT_DATE_FORMATTER).toString(PERIOD_PATTERN) }.getOrDefault(it) }.orEmpty()
}

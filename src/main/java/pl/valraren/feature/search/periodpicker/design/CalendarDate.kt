package pl.valraren.feature.search.periodpicker.design

/**
 * A representation of a date within a calendar system.
 *
 * @property year The year value in a calendar system.
 * @property month The month value in a calendar system.
 * @property dayOfMonth The day value in a calendar system.
 * @property utcTimeMillis The number of milliseconds since the epoch (1970/01/01 midnight), the
 *   timezone is always UTC.
 */
data class CalendarDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val utcTimeMillis: Long,
) : Comparable<CalendarDate> {

    /**
     * Formats the date using the given [calendarModel] and [skeleton]. `skeleton` format is
     * described in the [DateFormat#getBestDateTimePattern] documentation.
     */
    fun format(calendarModel: CalendarModel, skeleton: String): String {
        // Formats with the model's own locale, so callers choose the language by choosing the
        // model.
        return calendarModel.formatWithSkeleton(this, skeleton, calendarModel.locale)
    }

    /**
     * Compares this object with the specified object for order. Returns zero if this object is
     * equal to the specified [other] object, a negative number if it's less than [other], or a
     * positive number if it's greater than [other].
     */
    override operator fun compareTo(other: CalendarDate): Int {
        // Ordering uses only utcTimeMillis. Year, month and dayOfMonth are not consulted, so
        // compareTo can return zero where equals, which checks all four fields, does not.
        return utcTimeMillis.compareTo(other.utcTimeMillis)
    }
}

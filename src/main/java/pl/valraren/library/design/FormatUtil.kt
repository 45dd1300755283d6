package pl.valraren.library.design

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Date format the design library shows and parses dates in, e.g. 24.12.2024.
 */
object FormatUtil {
    private const val DEFAULT_DATE_PATTERN = "dd.MM.yyyy"

    @JvmStatic
    fun getDefaultDateFormat(): DateTimeFormatter = DateTimeFormat.forPattern(DEFAULT_DATE_PATTERN)
}

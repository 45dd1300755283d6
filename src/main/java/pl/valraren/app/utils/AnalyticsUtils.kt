/*
 * Helpers that turn strings into analytics values: one rewrites a date from day-first dotted form
 * to year-first dashed form, and three pick one segment of a place breadcrumb. All of them return
 * an empty string on bad input and do not throw.
 */
package pl.valraren.app.utils

import pl.valraren.app.core.extensions.emptyString
import java.text.SimpleDateFormat
import java.util.Locale

object AnalyticsUtils {
    /**
     * With limit 3 the last part keeps any further separators, so "A / B / C / D" gives region "C
     * / D".
     */
    private const val BREADCRUMB_SPLIT_CHARACTER = " / "
    private const val COUNTRY_BREADCRUMB_POSITION = 0
    private const val CITY_BREADCRUMB_POSITION = 1
    private const val REGION_BREADCRUMB_POSITION = 2

    /**
     * Split breadcrumb to at most 3 elements: country, city, region, if present.
     */
    private fun splitBreadcrumb(breadcrumb: String?): List<String> =
        breadcrumb?.split(BREADCRUMB_SPLIT_CHARACTER, limit = 3) ?: emptyList()

    /**
     * A fresh formatter pair is built on each call; parse errors and a null result both yield an
     * empty string.
     */
    fun changeDateFormat(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = inputFormat.parse(dateString)
            if (date != null) outputFormat.format(date) else emptyString()
        } catch (e: Exception) {
            emptyString()
        }
    }

    /**
     * A null breadcrumb or too few segments gives "", so "A / B" yields city "B" and region "".
     */
    fun getCityFromBreadcrumb(breadcrumb: String?): String =
        splitBreadcrumb(breadcrumb).getOrElse(CITY_BREADCRUMB_POSITION) { "" }

    fun getCountryFromBreadcrumb(breadcrumb: String?): String =
        splitBreadcrumb(breadcrumb).getOrElse(COUNTRY_BREADCRUMB_POSITION) { "" }

    fun getRegionFromBreadcrumb(breadcrumb: String?): String =
        splitBreadcrumb(breadcrumb).getOrElse(REGION_BREADCRUMB_POSITION) { "" }
}

/*
 * Turns a search calendar filter into the period picker's first view state. ISO date strings
 * become epoch millis through the injected parser and years through parseToLocalDate. Only enabled
 * calendar dates are kept. The year range is widened so that it covers a chosen start or end year.
 * The heading text comes from the string resolver.
 */
package pl.valraren.feature.search.periodpicker

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.format.date.parseToLocalDate
import pl.valraren.library.format.iso.IsoDateParser
import pl.valraren.library.repositories.domain.model.search.globalsearch.calendar.CalendarDate
import pl.valraren.library.repositories.domain.model.search.globalsearch.calendar.CalendarFilter

internal class PeriodPickerMapper @Inject constructor(
    private val stringResolver: StringResourceResolver,
    private val isoDateParser: IsoDateParser,
) {

    /**
     * Sends every date field below through the same ISO-to-epoch-millis conversion.
     */
    private fun String.toEpochMillis(): Long = isoDateParser.isoDateToEpochMillis(this)

    fun mapToInitialState(calendarFilter: CalendarFilter): PeriodPickerViewState {
        val rawDatesList: List<CalendarDate> = calendarFilter.dates.filter { it.enabled }

        val rawMaxDateMillis = calendarFilter.maxDate?.toEpochMillis()
        val rawSelectedFromMillis = calendarFilter.selectedFrom?.toEpochMillis()
        val rawSelectedToMillis = calendarFilter.selectedTo?.toEpochMillis()

        // Only the start date is chosen, so the end date is still to be picked
        val isRangeSelectionExpected = rawSelectedFromMillis != null && rawSelectedToMillis == null

        val startYearFromData = calendarFilter.selectedFrom?.parseToLocalDate()?.year
        val endYearFromData = calendarFilter.selectedTo?.parseToLocalDate()?.year
        val minYearFromData = calendarFilter.minDate?.parseToLocalDate()?.year
        val maxYearFromData = calendarFilter.maxDate?.parseToLocalDate()?.year

        // For example, a start of 2019 and a min date of 2020 give 2019. With no min date the
        // result is 1900, even when a start date exists.
        val effectiveMinYear = when {
            startYearFromData != null && minYearFromData != null -> minOf(startYearFromData, minYearFromData)
            minYearFromData != null -> minYearFromData
            else -> DEFAULT_START_YEAR
        }
        val effectiveMaxYear = when {
            endYearFromData != null && maxYearFromData != null -> maxOf(endYearFromData, maxYearFromData)
            maxYearFromData != null -> maxYearFromData
            else -> DEFAULT_END_YEAR
        }

        return PeriodPickerViewState(
            stringResolver.getString(R.string.search_periodPicker_airplane_topNavbar_heading),
            rawSelectedFromMillis,
            if (isRangeSelectionExpected) rawMaxDateMillis ?: rawSelectedToMillis else rawSelectedToMillis,
            rawSelectedFromMillis ?: rawDatesList.firstOrNull()?.localDateIso?.toEpochMillis(),
            isRangeSelectionExpected,
            IntRange(effectiveMinYear, effectiveMaxYear),
            rawDatesList.map { it.localDateIso.toEpochMillis() }.toSet(),
            false,
            false,
            ScreenStateUiModel(),
        )
    }

    companion object {
        private const val DEFAULT_START_YEAR = 1900
        private const val DEFAULT_END_YEAR = 2200
    }
}

/*
 * Builds the calendar offer list for the date range returned by GetCalendarFromToDatesUseCase.
 * Short ranges become unpriced placeholder days and trigger no offer requests. Longer ranges are
 * scanned one week at a time through the period use case. The first week that reports offers is
 * expanded day by day through the day use case, and the days after it up to the end date become
 * placeholders. A failed Result from any nested use case is rethrown by getOrThrow inside the
 * result block.
 */
package pl.valraren.library.repositories.domain.usecase.offers.calendar

import javax.inject.Inject
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.calendar.CalendarOffer

class GetCalendarOffersUseCase @Inject constructor(
    val getCalendarOffersForPeriodUseCase: GetCalendarOffersForPeriodUseCase,
    val getCalendarOffersForDayUseCase: GetCalendarOffersForDayUseCase,
    val getCalendarFromToDatesUseCase: GetCalendarFromToDatesUseCase
) : UseCase<Unit, Result<List<CalendarOffer>>> {

    override suspend operator fun invoke(input: Unit): Result<List<CalendarOffer>> = result {
        val output = getCalendarFromToDatesUseCase(Unit).getOrThrow()

        // A daysUntil of 7 or less returns every day unpriced; for example, 7 gives eight
        // inclusive days.
        if (output.fromDate.daysUntil(output.endDate) <= SINGLE_CHECK_PERIOD_DAYS) {
            prepareSingleDays(output.fromDate, output.endDate)
        } else {
            runPeriodChecking(output.fromDate, output.endDate)
        }
    }

    private suspend fun runPeriodChecking(
        fromDate: LocalDate,
        toDate: LocalDate
    ): List<CalendarOffer> {
        val response = arrayListOf<CalendarOffer>()
        var dateRangeMarker = fromDate

        // Checks consecutive week-long periods until the first one that has offers
        for (checkPeriod in 0 until ALL_CHECK_PERIOD_DAYS / SINGLE_CHECK_PERIOD_DAYS) {
            // Starting each later week one day after the previous end keeps the weeks from
            // overlapping: days 0–6, then 7–13, and so on.
            dateRangeMarker = if (checkPeriod == 0) {
                dateRangeMarker
            } else {
                dateRangeMarker.plus(DateTimeUnit.DAY)
            }
            val endOfPeriod = dateRangeMarker.plus(6, DateTimeUnit.DAY)

            val periodAnswer = getCalendarOffersForPeriodUseCase(
                GetCalendarOffersForPeriodUseCase.Params(
                    dateRangeMarker.toString(),
                    endOfPeriod.toString()
                )
            ).getOrThrow()

            if (periodAnswer.calendarOffers.isNotEmpty()) {
                response.addAll(fetchDayOffersForPeriod(dateRangeMarker, endOfPeriod))
                dateRangeMarker = endOfPeriod.plus(DateTimeUnit.DAY)
                break
            } else {
                dateRangeMarker = endOfPeriod
            }
        }

        // The response is empty when no checked week had offers or when that week's days returned
        // none; the whole result is then an empty list with no placeholders.
        if (response.isNotEmpty() && dateRangeMarker <= toDate) {
            // This starts on the day after endOfPeriod, which was already fetched.
            response.addAll(prepareSingleDays(dateRangeMarker, toDate))
        }

        return response
    }

    private suspend fun fetchDayOffersForPeriod(
        from: LocalDate,
        to: LocalDate
    ): List<CalendarOffer> {
        val response = arrayListOf<CalendarOffer>()
        var day = from
        // daysUntil excludes the end date, so one is added to fetch days 0 to 6.
        val days: Int = from.daysUntil(to) + 1

        repeat(days) {
            day = from.plus(it, DateTimeUnit.DAY)
            val singleDayCalendar = getCalendarOffersForDayUseCase(day.toString()).getOrThrow()
            // Only the first offer for a day is kept, and its departureDate is set to the queried
            // day.
            if (singleDayCalendar.calendarOffers.isNotEmpty()) {
                val singleDayOffer = singleDayCalendar.calendarOffers[0].copy(
                    departureDate = day.toString()
                )
                response.add(singleDayOffer)
            } else {
                // Empty days before the first priced day are dropped, while later empty days get a
                // placeholder marked true.
                if (response.isNotEmpty()) {
                    response.add(prepareCalendarOfferForDay(day.toString(), true))
                }
            }
        }

        return response
    }

    private fun prepareSingleDays(
        startDate: LocalDate,
        endDate: LocalDate
    ): List<CalendarOffer> {
        // The count includes both ends, so start day 0 and end day 3 give four entries, each
        // marked unfetched.
        val days: Int = startDate.daysUntil(endDate) + 1
        return List(days) { i -> startDate.plus(i, DateTimeUnit.DAY).toString() }
            .map { day -> prepareCalendarOfferForDay(day, false) }
    }


    /**
     * Only the date is set and the four text fields stay empty; the flag records whether a price
     * lookup was made for that day.
     */
    private fun prepareCalendarOfferForDay(day: String, isPriceFetched: Boolean): CalendarOffer {
        return CalendarOffer(day, "", "", "", "", isPriceFetched)
    }

    companion object {
        /**
         * This is the threshold for skipping lookups and the divisor of ALL_CHECK_PERIOD_DAYS: 30
         * / 7 truncates to four weeks, days 0 to 27 from fromDate.
         */
        private const val SINGLE_CHECK_PERIOD_DAYS = 7
        private const val ALL_CHECK_PERIOD_DAYS = 30
    }
}

/*
 * Turns domain historical reservations into recycler items for the historical list. For each
 * reservation, the start and end ISO dates are formatted in the long day-month-year form. The
 * label and date become string resources with arguments, and the caller's click listener is handed
 * to the card. The list method maps element by element and leaves the per-card work to the
 * single-reservation method.
 */
package pl.valraren.feature.reservation.list.historical

import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting
import pl.valraren.core.localization.R
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.list.historical.model.HistoricalReservationCardUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.reservation.list.HistoricalReservation

class HistoricalReservationListMapper @Inject constructor(
    private val dateTimeFormatter: DateTimeFormatter,
) {

    /**
     * Visible for tests so the single-card mapping can be checked directly; production code
     * reaches it through the list method.
     */
    @VisibleForTesting
    fun mapHistoricalReservationToCardUiModel(
        reservation: HistoricalReservation,
        onItemClickListener: (String) -> Unit,
    ): HistoricalReservationCardUiModel {

        val startDateFormatted = dateTimeFormatter.format(
            isoString = reservation.startDate,
            format = Format.LongDayMonthYear,
        )

        val endDateFormatted = dateTimeFormatter.format(
            isoString = reservation.endDate,
            format = Format.LongDayMonthYear,
        )

        return HistoricalReservationCardUiModel(
            reservationNumber = reservation.reservationNumber,
            labelResId =
                R.string.reservation_list_historicalReservation_historicalReservationCard_reservation_text,
            labelParams = listOf(reservation.reservationNumber),
            imageUrl = reservation.imageUrl,
            location = reservation.destinationName,
            dateResId =
                if (startDateFormatted.isNotBlank() && endDateFormatted.isNotBlank()) {
                    R.string.reservation_list_historicalReservation_historicalReservationCard_date_text
                } else {
                    // Zero means there is no string resource. It is chosen when either formatted
                    // date is blank: a start of "3 May 2023" with a blank end gives 0, yet
                    // dateParams still holds both strings.
                    0
                },
            dateParams = listOf(
                startDateFormatted,
                endDateFormatted,
            ),
            onItemClickListener = onItemClickListener,
        )
    }

    fun mapHistoricalReservationsToRecyclerItems(
        historicalReservations: List<HistoricalReservation>,
        onItemClickListener: (String) -> Unit,
    ): List<RecyclerItem<HistoricalReservationCardUiModel>> {
        // An empty input gives an empty list. Output order follows input order, and every card
        // gets the same listener instance.
        return historicalReservations.map {
            mapHistoricalReservationToCardUiModel(
                reservation = it,
                onItemClickListener = onItemClickListener,
            ).toRecyclerItem()
        }
    }
}

/*
 * Converts canceled reservations from the domain layer into card models and then into recycler
 * items for the canceled list. The list method runs each reservation through the single-card
 * mapper. That mapper formats both stay dates with the injected formatter in the long
 * day-month-year format, and picks a date string resource only when both dates come back
 * non-blank. The output keeps the input order and size, and an empty input yields an empty list.
 */
package pl.valraren.feature.reservation.list.canceled

import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting
import pl.valraren.core.localization.R
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.list.canceled.model.CanceledReservationCardUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.reservation.list.CanceledReservation

internal class CanceledReservationListMapper @Inject constructor(
    private val dateTimeFormatter: DateTimeFormatter,
) {

    /**
     * Map [CanceledReservation] into UiModel of [CanceledReservationCardUiModel].
     */
    @VisibleForTesting
    fun mapCanceledReservationToCardUiModel(reservation: CanceledReservation): CanceledReservationCardUiModel {
        // Both dates are formatted before the model is built because whether they are blank
        // decides the date resource below.
        val startDate = dateTimeFormatter.format(reservation.startDate, Format.LongDayMonthYear)
        val endDate = dateTimeFormatter.format(reservation.endDate, Format.LongDayMonthYear)
        return CanceledReservationCardUiModel(
            reservationNumber = reservation.reservationNumber,
            labelResId =
            R.string.reservation_list_canceledReservation_canceledReservationCard_reservation_text,
            labelParams = listOf(reservation.reservationNumber),
            imageUrl = reservation.imageUrl,
            location = reservation.destinationName,
            dateResId = if (!startDate.isBlank() && !endDate.isBlank()) {
                R.string.reservation_list_canceledReservation_canceledReservationCard_date_text
            } else {
                // If either date formats to blank, 0 takes the place of the resource id, while
                // dateParams still carries both strings.
                0
            },
            dateParams = listOf(startDate, endDate)
        )
    }

    /**
     * Map [canceledReservations] into `List` of [RecyclerItem]s.
     */
    fun mapCanceledReservationsToRecyclerItems(canceledReservations: List<CanceledReservation>) =
        canceledReservations.map { reservation ->
            mapCanceledReservationToCardUiModel(reservation).toRecyclerItem()
        }
}

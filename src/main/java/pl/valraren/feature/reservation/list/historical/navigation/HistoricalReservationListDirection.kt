/*
 * Defines the four moves the historical reservation list can request, each carrying only the
 * reservation number or link its destination needs.
 */
package pl.valraren.feature.reservation.list.historical.navigation

sealed class HistoricalReservationListDirection {

    data class ToOptions(val reservationNumber: String) : HistoricalReservationListDirection()

    data class ToCustomTabs(val url: String) : HistoricalReservationListDirection()

    data class ToReservationDetails(val reservationNumber: String) : HistoricalReservationListDirection()

    /**
     * Kept separate from ToReservationDetails because the handler opens it through a bridge rather
     * than the nav graph.
     */
    data class ToLegacyReservationDetails(val reservationNumber: String) : HistoricalReservationListDirection()

}

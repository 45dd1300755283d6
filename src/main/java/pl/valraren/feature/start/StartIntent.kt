/*
 * Each case is sent to the view model's handleIntent, either from a click on the start screen or
 * from a picker result that StartScreen turns into an intent.
 */
package pl.valraren.feature.start

import pl.valraren.feature.common.search.SearchItemUiModel
import pl.valraren.feature.common.search.SearchTabUiModel
import pl.valraren.navigation.result.arg.OccupancyArg

/**
 * User actions on the start screen and the results the search pickers hand back.
 */
internal sealed class StartIntent {
    data class SearchTabSelected(val tab: SearchTabUiModel) : StartIntent()
    data class SearchItemSelected(val item: SearchItemUiModel) : StartIntent()
    data class RecommendationPressed(val id: String) : StartIntent()
    data object SearchButtonPressed : StartIntent()
    data object SearchTryAgainPressed : StartIntent()
    data object SearchIconPressed : StartIntent()
    data class AirportsPicked(val airports: List<String>) : StartIntent()
    data class DestinationsPicked(val destinationCodes: List<String>) : StartIntent()
    /**
     * Both dates are ISO strings and either may be null; they are passed on as the period picker
     * returned them.
     */
    data class PeriodPicked(val startDateIso: String?, val endDateIso: String?) : StartIntent()
    data class ParticipantsPicked(val occupancies: List<OccupancyArg>) : StartIntent()
    data class StayLengthPicked(val durationFrom: Int, val durationTo: Int) : StartIntent()
    data object SearchStateRefreshed : StartIntent()
    /**
     * Sent both when the dialog's button is pressed and when the dialog is dismissed.
     */
    data object DialogClosed : StartIntent()
    /**
     * The number is taken from the reservation card's state at click time.
     */
    data class ChatBeforeStartPressed(val reservationNumber: String) : StartIntent()
    data object GoToMyTuiButtonPressed : StartIntent()
    data class GoToReservationDetailsButtonPressed(val reservationNumber: String) : StartIntent()
}

/*
 * Lists the user actions and picker results the search-edit screen can send; being sealed,
 * handlers can match them exhaustively.
 */
package pl.valraren.feature.offers.searchedit

import pl.valraren.feature.common.search.SearchItemUiModel
import pl.valraren.feature.common.search.SearchTabUiModel
import pl.valraren.navigation.result.arg.OccupancyArg

sealed class SearchEditIntent {

    data class SearchTabSelected(val tab: SearchTabUiModel) : SearchEditIntent()

    data class SearchItemSelected(val item: SearchItemUiModel) : SearchEditIntent()

    data object SearchTryAgainPressed : SearchEditIntent()

    data object SearchButtonPressed : SearchEditIntent()

    data object NavigateUpPressed : SearchEditIntent()

    data class AirportsPicked(val airportIds: List<String>) : SearchEditIntent()

    data class DestinationsPicked(val destinationCodes: List<String>) : SearchEditIntent()

    /**
     * Both dates are optional ISO strings, so either end of the period may be absent.
     */
    data class PeriodPicked(val startDateIso: String?, val endDateIso: String?) : SearchEditIntent()

    /**
     * Stay length as a from-to pair; no ordering between the two bounds is enforced here.
     */
    data class StayLengthPicked(val durationFrom: Int, val durationTo: Int) : SearchEditIntent()

    data class ParticipantsPicked(val occupancies: List<OccupancyArg>) : SearchEditIntent()
}

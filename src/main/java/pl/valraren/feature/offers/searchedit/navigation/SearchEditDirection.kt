/*
 * Lists the destinations the search edit screen can request, and SearchEditNavigation maps each
 * case to one navigation call.
 */
package pl.valraren.feature.offers.searchedit.navigation

internal sealed class SearchEditDirection {
    data object ToStayLengthPicker : SearchEditDirection()

    data object ToPeriodPicker : SearchEditDirection()

    data class ToCustomTabs(val url: String) : SearchEditDirection()

    data object ToDestinationPicker : SearchEditDirection()

    data object ToAirportPicker : SearchEditDirection()

    data object ToParticipantsPicker : SearchEditDirection()

    data object NavigateUp : SearchEditDirection()

    /**
     * Unlike NavigateUp, this also publishes SearchEditSuccessResult before leaving the screen.
     */
    data object NavigateUpWithResult : SearchEditDirection()
}

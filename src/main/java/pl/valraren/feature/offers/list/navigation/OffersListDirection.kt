/*
 * Lists the navigation requests the offers list can make: five argument-free objects and two that
 * carry an offer code. Because the class is sealed, the when in navigate can cover every case
 * without an else branch.
 */
package pl.valraren.feature.offers.list.navigation

sealed class OffersListDirection {

    data object ToSearchEdition : OffersListDirection()

    data object ToOffersFilter : OffersListDirection()

    data object ToSortingOptions : OffersListDirection()

    data object ToLoginStart : OffersListDirection()

    data object NavigateUpWithRefreshSearchState : OffersListDirection()

    data class ToHotelCard(
        val offerCode: String
    ) : OffersListDirection()

    data class ToDepartureConfiguration(
        val offerCode: String
    ) : OffersListDirection()
}

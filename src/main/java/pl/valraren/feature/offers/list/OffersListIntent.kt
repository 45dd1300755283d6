/*
 * Models each user action and screen event of an offers list as one subtype of a sealed class, so
 * a Kotlin `when` over an intent can cover every case without an else branch. Actions needing no
 * input are singleton data objects; those tied to an offer, filter, sort option, promotion or list
 * position are data classes holding that value.
 */
package pl.valraren.feature.offers.list

import pl.valraren.navigation.result.arg.DepartureConfigurationOfferArg

sealed class OffersListIntent {

    /**
     * Each data object has one instance, and its toString prints its name.
     */
    data object NavigateUpPressed : OffersListIntent()

    data object SearchEditionPressed : OffersListIntent()

    data object SearchFilterPressed : OffersListIntent()

    data object SearchSortingPressed : OffersListIntent()

    data object ScreenStatePressed : OffersListIntent()

    data object SearchEdited : OffersListIntent()

    data class FavouriteIconPressed(val offerCode: String) : OffersListIntent()

    /**
     * The picked filters come as one whole map of string keys to string lists, not one change at a
     * time.
     */
    data class FiltersPicked(val selectedFilters: Map<String, List<String>>) : OffersListIntent()

    data class SortingOptionPicked(val sortCode: String) : OffersListIntent()

    data class OfferItemPressed(val offerCode: String) : OffersListIntent()

    data object OfferListScrolledDown : OffersListIntent()

    data object TryLoadOffersAgainPressed : OffersListIntent()

    data object LoginConfirmPressed : OffersListIntent()

    data object LoginDismissPressed : OffersListIntent()

    data class PromotionPressed(
        val offerCode: String,
        val promotionId: String
    ) : OffersListIntent()

    data object PromotionDialogDismissPressed : OffersListIntent()

    data class LastMinuteItemsShown(val indexes: List<Int>) : OffersListIntent()

    data class LastMinuteItemPressed(val date: String) : OffersListIntent()

    data class DeparturePressed(val offerCode: String) : OffersListIntent()

    /**
     * Holds both the offer code and the departure configuration argument in one intent.
     */
    data class OfferDepartureConfigured(
        val offerCode: String,
        val newOffer: DepartureConfigurationOfferArg,
    ) : OffersListIntent()
}

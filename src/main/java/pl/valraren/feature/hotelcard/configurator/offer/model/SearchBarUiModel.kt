/*
 * Holds the search bar's label, trip type and loading flag; by default it is loading, with an
 * empty label and Airplane.
 */
package pl.valraren.feature.hotelcard.configurator.offer.model

data class SearchBarUiModel(
    val label: String = "",
    val searchType: SearchTypeUiModel = SearchTypeUiModel.Airplane,
    val isLoading: Boolean = true
) {
    enum class SearchTypeUiModel {
        Airplane, Car, Ski
    }
}

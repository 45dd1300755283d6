package pl.valraren.feature.hotelcard.configurator.offer.model

/**
 * Defaults start in loading with an empty label and Airplane as the search type.
 */
internal data class SearchBarUiModel(
    val label: String = "",
    val searchType: SearchTypeUiModel = SearchTypeUiModel.Airplane,
    val isLoading: Boolean = true
) {
    internal enum class SearchTypeUiModel {
        Airplane, Car, Ski
    }
}

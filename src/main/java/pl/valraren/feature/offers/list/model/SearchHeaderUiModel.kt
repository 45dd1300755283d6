/*
 * Holds a search header's title and label plus one of three search types, airplane by default.
 */
package pl.valraren.feature.offers.list.model

internal data class SearchHeaderUiModel(
    val title: String = "",
    val searchLabel: String = "",
    val searchType: SearchType = SearchType.Airplane
) {

    enum class SearchType {
        Airplane,
        Car,
        Ski
    }
}

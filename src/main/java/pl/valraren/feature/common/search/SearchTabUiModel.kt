/*
 * UI state for one search tab: its label, trip kind and selection.
 */
package pl.valraren.feature.common.search

data class SearchTabUiModel(
    val label: String = "",
    val type: Type,
    val selected: Boolean = false,
) {
    enum class Type {
        Airplane, Car, Charter, Skiing
    }
}

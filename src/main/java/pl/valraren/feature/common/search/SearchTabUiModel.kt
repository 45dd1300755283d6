package pl.valraren.feature.common.search

internal data class SearchTabUiModel(
    val label: String = "",
    val type: Type,
    val selected: Boolean = false,
) {
    /**
     * Each constant maps one to one to a TripType in SearchMapper.mapToTripType.
     */
    internal enum class Type {
        Airplane, Car, Charter, Skiing
    }
}

package pl.valraren.library.map

/**
 * A marker on the map; only a clickable one reports its clicks.
 */
data class MapMarkerUiModel(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val type: Type,
    val clickable: Boolean = false,
) {
    enum class Type {
        Hotel,
    }
}

package pl.valraren.library.map

enum class MapType {
    NORMAL,
    SATELLITE,
    HYBRID,
    TERRAIN,
}

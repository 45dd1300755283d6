package pl.valraren.app.model.search

/**
 * Coordinates are kept as strings, so callers must parse them before doing arithmetic.
 */
data class Airport(
    val code: String,
    val available: Boolean,
    val name: String,
    val label: String,
    val groupName: String,
    val latitude: String,
    val longitude: String
)

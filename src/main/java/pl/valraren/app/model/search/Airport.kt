/*
 * Airport search data, with a helper that groups airports by their group name.
 */
package pl.valraren.app.model.search

/**
 * Airports with an empty group name are dropped; list order is kept within each group.
 */
fun List<Airport>.groupByGroupName(): Map<String, List<Airport>> =
    filter { it.groupName.isNotEmpty() }
        .groupBy { it.groupName }

data class Airport(
    val code: String,
    val available: Boolean,
    val name: String,
    val label: String,
    val groupName: String,
    val latitude: String,
    val longitude: String
)

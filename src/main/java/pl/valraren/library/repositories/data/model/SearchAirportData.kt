/*
 * Airport entry for search, with coordinates kept as strings and a nullable selected flag.
 */
package pl.valraren.library.repositories.data.model

data class SearchAirportData(
    val code: String? = null,
    val groupName: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val name: String? = null,
    val selected: Boolean? = null
)

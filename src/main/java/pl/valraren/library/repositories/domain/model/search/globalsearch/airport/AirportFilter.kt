/*
 * Pairs a display label and placeholder with the list of airports offered.
 */
package pl.valraren.library.repositories.domain.model.search.globalsearch.airport

data class AirportFilter(
    val label: String,
    val placeholder: String,
    val airports: List<Airport>
)

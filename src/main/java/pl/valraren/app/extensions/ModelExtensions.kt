/*
 * Turns the search data's departure airport filters into Airport models, each marked available,
 * with missing text fields as empty strings. It then groups the models by group name.
 */
package pl.valraren.app.extensions

import pl.valraren.app.model.search.Airport
import pl.valraren.app.model.search.groupByGroupName
import pl.valraren.library.repositories.data.model.SearchAllFilterData

/** The departure airports of the search data, grouped by their group name (OfferSearchStore). */
fun SearchAllFilterData.getAirportsGroups(): Map<String, List<Airport>> =
    departureAirportFilter.orEmpty().map {
        // The filter's name is used as both the name and the label.
        Airport(
            code = it.code.orEmpty(),
            available = true,
            name = it.name.orEmpty(),
            label = it.name.orEmpty(),
            groupName = it.groupName.orEmpty(),
            latitude = it.latitude.orEmpty(),
            longitude = it.longitude.orEmpty()
        )
    }.groupByGroupName()

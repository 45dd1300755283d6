/*
 * Models occupancy as a required adult count plus optional child birth-date strings.
 */
package pl.valraren.library.repositories.data.model.search.globalsearch

data class GlobalSearchFilterOccupanciesResponse (

        val adultsCount: Int,
        val childrenBirthDates: List<String>?

)

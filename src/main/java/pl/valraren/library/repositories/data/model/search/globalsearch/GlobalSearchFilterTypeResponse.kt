/*
 * The kinds of filter the global search can return.
 */
package pl.valraren.library.repositories.data.model.search.globalsearch

enum class GlobalSearchFilterTypeResponse { TYPE, REGION, AIRPORT, CALENDAR, DURATION, ADULTS, CHILDREN, OCCUPANCY }

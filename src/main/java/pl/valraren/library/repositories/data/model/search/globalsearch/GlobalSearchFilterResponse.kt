/*
 * Models one global search filter as a plain value: only filterType is required, and every other
 * property is nullable, so any of them may be absent.
 */
package pl.valraren.library.repositories.data.model.search.globalsearch

import pl.valraren.library.repositories.data.model.date.LegacyLocalDate

/**
 * As a data class, equality and hashCode compare every property, including the untyped
 * defaultValue and both lists.
 */
data class GlobalSearchFilterResponse(
    val filterType: GlobalSearchFilterTypeResponse,
    val options: List<GlobalSearchFilterOptionResponse>?,
    val placeholder: String?,
    val label: String?,
    val maxCount: Int?,
    val minCount: Int?,
    val defaultValue: Any?,
    val selectedCount: Int?,
    val maxPersons: Int?,
    val maxChildrenPerAdult: Int?,
    val selectedFrom: LegacyLocalDate?,
    val selectedTo: LegacyLocalDate?,
    val minValue: LegacyLocalDate?,
    val maxValue: LegacyLocalDate?,
    val multiroom: Boolean?,
    val occupancies: List<GlobalSearchFilterOccupanciesResponse>?,
)

/*
 * Pairs a label with a TripType value plus selected and multiroom flags.
 */
package pl.valraren.library.repositories.domain.model.search.globalsearch.type

import pl.valraren.library.repositories.domain.model.search.TripType

data class Type(
    val label: String,
    val filterType: TripType,
    val selected: Boolean,
    val multiroom: Boolean
)

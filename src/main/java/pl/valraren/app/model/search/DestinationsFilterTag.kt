/*
 * Pairs a filter tag with the destinations it currently marks.
 */
package pl.valraren.app.model.search

import pl.valraren.library.repositories.data.model.FilterTag

class DestinationsFilterTag(val filterTag: FilterTag) {
    /**
     * Starts empty and is replaced as a whole.
     */
    var taggedDestinations: Set<String> = setOf()
}

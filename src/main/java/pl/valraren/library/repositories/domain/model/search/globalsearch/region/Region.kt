/*
 * Holds one region entry; its regions list nests further Region values recursively, forming a
 * tree.
 */
package pl.valraren.library.repositories.domain.model.search.globalsearch.region

data class Region(
    val assignedTags: List<String>,
    val code: String,
    val label: String,
    val enabled: Boolean,
    val selected: Boolean,
    val regions: List<Region>
)

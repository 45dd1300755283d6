/*
 * Destination entry that nests child entries of the same type in options, forming a tree.
 */
package pl.valraren.library.repositories.data.model

data class DestinationResponse(
    val code: String? = null,
    val displayCode: String? = null,
    val enabled: Boolean? = null,
    val label: String? = null,
    val options: List<DestinationResponse>? = null,
    val value: String? = null,
    val assignedTags: List<String>? = null
)

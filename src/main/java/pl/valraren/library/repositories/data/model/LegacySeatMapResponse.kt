/*
 * Pairs a list of links with seat-map content, and both lists are required.
 */
package pl.valraren.library.repositories.data.model

@Deprecated(message = "Unused resource")
data class LegacySeatMapResponse(
    val links: List<LinkResource>,
    val content: List<SeatMapResource>
)

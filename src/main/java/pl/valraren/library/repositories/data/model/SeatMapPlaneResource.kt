/*
 * Legacy plane description: a required name, an optional link array and an optional image URL.
 */
package pl.valraren.library.repositories.data.model

@Deprecated("Legacy model, use PlaneMapResponse.")
data class SeatMapPlaneResource(
    val name: String,
    val _links: Array<LinkResource>? = null,
    val imageUrl: String? = null,
)

/*
 * Holds optional links and room standards; both default to null when absent.
 */
package pl.valraren.library.repositories.data.model

data class OfferRoomsResourceResponse(
    val links: List<LinkResource>? = null,
    val roomStandards: List<RoomStandard>? = null
)

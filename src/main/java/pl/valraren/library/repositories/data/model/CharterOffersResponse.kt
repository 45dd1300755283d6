/*
 * Bundles an array of charter offers with their pagination data and optional links.
 */
package pl.valraren.library.repositories.data.model

data class CharterOffersResponse(
    val offers: Array<CharterOfferResponse>,
    val pagination: CharterOffersPageResource,
    val _links: Array<LinkResource>? = null
)

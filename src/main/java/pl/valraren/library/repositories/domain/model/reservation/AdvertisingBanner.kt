/*
 * Immutable value describing one advertising banner: an integer order, a link and an image
 * address.
 */
package pl.valraren.library.repositories.domain.model.reservation

data class AdvertisingBanner(
    val order: Int,
    val url: String,
    val imageUrl: String
)

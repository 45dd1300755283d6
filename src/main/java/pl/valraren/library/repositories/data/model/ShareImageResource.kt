/*
 * Pairs an image URL with an optional array of links; both default to null.
 */
package pl.valraren.library.repositories.data.model

data class ShareImageResource(
    val imageUrl: String? = null,
    val links: Array<LinkResource>? = null
)

/*
 * Holds an optional header, subtitle, text and link array, each defaulting to null.
 */
package pl.valraren.library.repositories.data.model

data class HotelDescriptionResource(
    val header: String? = null,
    val links: Array<LinkResource>? = null,
    val subtitle: String? = null,
    val text: String? = null,
)

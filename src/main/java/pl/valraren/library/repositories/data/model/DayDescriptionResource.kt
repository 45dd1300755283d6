/*
 * Nullable header, subtitle, text and link array, each defaulting to null.
 */
package pl.valraren.library.repositories.data.model

data class DayDescriptionResource(
    val _links: Array<LinkResource>? = null,
    val header: String? = null,
    val subtitle: String? = null,
    val text: String? = null,
)

/*
 * Describes one weather entry with display fields, string-keyed measurements, an order index and a
 * unit; every field defaults to null.
 */
package pl.valraren.library.repositories.data.model

data class WeatherInfoResource(
    val code: String? = null,
    val displayType: String? = null,
    val iconUrl: String? = null,
    val links: Array<LinkResource>? = null,
    val measurements: Map<String, String>? = null,
    val name: String? = null,
    val orderIndex: Int? = null,
    val unit: String? = null
)

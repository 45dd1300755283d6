/*
 * Describes a restriction with required header, type, links, configuration pairs and display
 * frequency; image URL, text and display-hour bounds are optional.
 */
package pl.valraren.library.repositories.data.model

data class RestrictionResource (
        val configuration: List<ConfigParams>,
        val displayFrequency: Int,
        val header: String,
        val links: List<LinkResource>,
        val type: RestrictionResource.Type,
        val imageUrl: String? = null,
        val maxDisplayHour: Int? = null,
        val minDisplayHour: Int? = null,
        val text: String? = null
    ){
    /**
     * One key and value pair, neither nullable.
     */
    data class ConfigParams(
        val key: String,
        val value: String
    )

    /**
     * The three restriction kinds a type may take.
     */
    enum class Type {
        LAST_SEEN,
        OFFICE,
        OFFER_PRICE_CHANGE
    }
}

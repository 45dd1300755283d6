/*
 * Describes one offer section: the endpoint to load it from, its key, label, season and content
 * type.
 */
package pl.valraren.library.repositories.domain.model.offers

data class OfferSection(
    val endpointUrl: String,
    val key: String,
    val label: String,
    val season: String,
    val type: TypeEnum,
) {
    /**
     * The kinds of content a section can carry.
     */
    enum class TypeEnum {
        HTML,
        JSON,
        FACULTATIVE_TRIP,
        PLACE_CHARACTERISTIC,
        SKI,
        UNKNOWN,
    }
}

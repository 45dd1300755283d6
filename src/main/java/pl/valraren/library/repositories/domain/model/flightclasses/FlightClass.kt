/*
 * Describes a flight class by display name, description and type.
 */
package pl.valraren.library.repositories.domain.model.flightclasses

data class FlightClass(
    val name: String,
    val description: String,
    val type: ClassType,
) {
    /**
     * Values cover both class grades and states such as TAKEN or SELECTED.
     */
    enum class ClassType {
        ECONOMY,
        BUSINESS,
        PREMIUM,
        TAKEN,
        NOT_AVAILABLE,
        SELECTED,
        COMFORT,
        PREMIUM_COMFORT,
    }
}

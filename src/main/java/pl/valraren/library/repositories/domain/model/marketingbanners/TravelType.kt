package pl.valraren.library.repositories.domain.model.marketingbanners

/**
 * value is what the marketing banner request sends for the travel type.
 */
enum class TravelType(val value: String) {
    BY_PLANE("BY_PLANE"),
    BY_CAR("BY_CAR"),
    SKI("SKI"),
    TOUR("TOUR"),
    CHARTER("CHARTER")
}

package pl.valraren.library.repositories.data.model.upsell

enum class UpsellTypeResource { INSURANCE, ALL_INCLUSIVE_INSURANCE, FLIGHT_CLASS, PLANE_SEATS_RESERVATION, FACULTATIVE_TRIPS, BAGGAGE, BAGGAGE_SKI, PRICE_GUARANTEE, FLEXIBLE_GUARANTEE, GTZW, FIRST_MINUTE, TRANSFER, DIGITAL_CARE, ORDER_OPTION;

    /** The type as the API names it. */
    val value: String get() = name
}

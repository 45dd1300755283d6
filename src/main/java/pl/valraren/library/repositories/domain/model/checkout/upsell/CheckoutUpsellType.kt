/*
 * Enumerates upsell categories, with UNKNOWN as the one member that isSupported rejects.
 */
package pl.valraren.library.repositories.domain.model.checkout.upsell

enum class CheckoutUpsellType {
    ALL_INCLUSIVE_INSURANCE,
    BAGGAGE_CHECKED,
    BAGGAGE_SKI,
    FACULTATIVE_TRIPS,
    FLIGHT_CLASS,
    ELASTIC_PACKAGE_GTZW,
    INSURANCE,
    PLANE_SEATS_RESERVATION,
    PRICE_GUARANTEE,
    TRANSFER,
    UNKNOWN;

    /**
     * Compares by identity, so any constant added later counts as supported without further
     * changes.
     */
    internal fun isSupported(): Boolean {
        return this != UNKNOWN
    }
}

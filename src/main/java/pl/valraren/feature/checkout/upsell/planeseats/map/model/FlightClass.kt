/*
 * Three flight class values, declared as a plain enum with no fields or behavior.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map.model

enum class FlightClass {
    ECONOMY, BUSINESS, PREMIUM
}

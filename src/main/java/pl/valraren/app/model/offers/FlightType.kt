/*
 * Enum with two constants, DEPARTURE and RETURN, naming a flight direction.
 */
package pl.valraren.app.model.offers

enum class FlightType {
    DEPARTURE, RETURN
}

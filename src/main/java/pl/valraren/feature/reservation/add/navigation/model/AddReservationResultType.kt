/*
 * Kinds of outcome of adding a reservation, each set by one direction event.
 */
package pl.valraren.feature.reservation.add.navigation.model

enum class AddReservationResultType {
    SUCCESS,
    OTHER_MARKET_ERROR,
    GENERAL_ERROR,
}

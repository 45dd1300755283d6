/*
 * Tells whether a transfer is the departure leg or the arrival leg.
 */
package pl.valraren.feature.reservation.details.transfer.model

enum class TransferType {
    DEPARTURE,
    ARRIVAL,
}

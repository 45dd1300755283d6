/*
 * Builds the legacy place-order request from the domain PlaceOrder. Payment information, client
 * confirmations, the reservation person and each participant are converted with their `toData`
 * mappers, and null parts stay null.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.LegacyPlaceOrderRequest
import pl.valraren.library.repositories.domain.model.payment.PlaceOrder

fun PlaceOrder.toData(): LegacyPlaceOrderRequest {
    return LegacyPlaceOrderRequest(
        paymentInformation = paymentInformation?.toData(),
        clientConfirmations = clientConfirmations?.toData(),
        reservationPerson = reservationPerson?.toData(),
        participants = participants?.map { participant -> participant.toData() }

    )
}

/*
 * Gathers everything needed to place a checkout order: the booking person, participants, accepted
 * confirmations, chosen facultative trips and payment method.
 */
package pl.valraren.library.repositories.domain.model.checkout.order

import pl.valraren.library.repositories.domain.model.checkout.BookingPerson
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip
import pl.valraren.library.repositories.domain.model.checkout.participant.Participant
import pl.valraren.library.repositories.domain.model.checkout.payment.SelectedPaymentMethod

data class PlaceOrderData(
    val bookingPerson: BookingPerson,
    val participants: List<Participant>,
    val selectedConfirmations: List<String>,
    val selectedFacultativeTrip: List<SelectedFacultativeTrip>,
    val selectedPaymentMethod: SelectedPaymentMethod
)

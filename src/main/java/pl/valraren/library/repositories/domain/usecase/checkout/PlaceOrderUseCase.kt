/*
 * Places an order from the checkout data kept in the user cart and turns the outcome into a
 * Result. invoke first gathers the booking person, participants, selected confirmations,
 * facultative trips and payment method from the cart repository. It sends them together as one
 * PlaceOrderData to the checkout repository. It then checks the returned status: a successful
 * summary is passed back, and a failed one raises an error that names the order number.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.order.PlaceOrderData
import pl.valraren.library.repositories.domain.model.checkout.order.PlaceOrderSummary

internal class PlaceOrderUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val checkoutUserCartRepository : CheckoutUserCartRepository,
) : UseCase<Unit, Result<PlaceOrderSummary>> {

    /**
     * The five cart values are read one after another before the checkout repository is called, so
     * the order carries what the cart held at that moment.
     */
    private suspend fun placeOrderFromCachedData(): PlaceOrderSummary {
        val bookingPerson = checkoutUserCartRepository.getBookingPerson()
        val participants = checkoutUserCartRepository.getParticipants()
        val confirmations = checkoutUserCartRepository.getSelectedConfirmations()
        val facultativeTrips = checkoutUserCartRepository.getSelectedFacultativeTrips()
        val paymentMethod = checkoutUserCartRepository.getSelectedPaymentMethod()


        return checkoutRepository.placeOrder(
            PlaceOrderData(
                bookingPerson = bookingPerson,
                participants = participants,
                selectedConfirmations = confirmations,
                selectedFacultativeTrip = facultativeTrips,
                selectedPaymentMethod = paymentMethod,
            )
        )
    }

    override suspend operator fun invoke(input: Unit): Result<PlaceOrderSummary> = result {
        val placeOrderSummary = placeOrderFromCachedData()
        when (placeOrderSummary.orderStatus) {
            PlaceOrderSummary.OrderStatus.SUCCESS -> {
                placeOrderSummary
            }

            PlaceOrderSummary.OrderStatus.FAILURE -> {
                // error throws IllegalStateException, so a FAILURE summary is never returned as a
                // value, and the message keeps the order number for tracing.
                error("Order failed with order number: ${placeOrderSummary.orderNumber}")
            }
        }
    }

}

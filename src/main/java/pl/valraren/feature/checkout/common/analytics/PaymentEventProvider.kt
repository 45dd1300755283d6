/*
 * Builds a PaymentEventModel analytics record from checkout data, the checkout summary, the market
 * currency, product items, an optional placed-order summary and an optional chosen payment method.
 * Private helpers derive participant counts, joined airline names, meal text and payment mode and
 * bank text. getEventModel calls these helpers and copies the remaining fields straight from offer
 * info. Missing flights, occupancies, order or payment method produce null or an empty string,
 * which is then passed through orUndefined or emptyToNull.
 */
package pl.valraren.feature.checkout.common.analytics

import javax.inject.Inject
import pl.valraren.core.kotlin.extension.emptyToNull
import pl.valraren.library.analytics.events.model.PaymentEventModel
import pl.valraren.library.analytics.events.model.ProductItemEventModel
import pl.valraren.library.analytics.extension.orUndefined
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary
import pl.valraren.library.repositories.domain.model.checkout.order.PlaceOrderSummary
import pl.valraren.library.repositories.domain.model.checkout.participant.ParticipantType
import pl.valraren.library.repositories.domain.model.checkout.participant.ParticipantType.ADULT
import pl.valraren.library.repositories.domain.model.checkout.participant.ParticipantType.CHILD
import pl.valraren.library.repositories.domain.model.checkout.participant.ParticipantType.INFANT
import pl.valraren.library.repositories.domain.model.checkout.payment.SelectedPaymentMethod
import pl.valraren.library.repositories.domain.model.market.MarketCurrency

/**
 * Holds no state, so each call depends only on its arguments and calls need no order.
 */
internal class PaymentEventProvider @Inject constructor() {

    /**
     * Returns 0 when no participant has the given type.
     */
    private fun countParticipantType(checkoutData: CheckoutData, type: ParticipantType): Int =
        checkoutData.participants.count { it.personType == type }

    /**
     * For example, departure segments with airlines A and B and a return segment with C give "A,B
     * | C". Without a return flight the result is just "A,B", and with neither flight it is an
     * empty string.
     */
    private fun getAirlineNames(checkoutData: CheckoutData): String {
        val departureAirlines = checkoutData.flightInfo.departureFlight?.flightSegments?.joinToString(",") {
            it.airlineName
        }
        val returnAirlines = checkoutData.flightInfo.returnFlight?.flightSegments?.joinToString(",") { it.airlineName }
        return listOfNotNull(departureAirlines, returnAirlines).joinToString(separator = " | ")
    }

    /**
     * Only the first occupancy counts, so board code X and board name Y give "X | Y". With no
     * occupancies the result is null.
     */
    private fun getMealInfo(checkoutData: CheckoutData): String? =
        checkoutData.occupancies.firstOrNull()?.let { "${it.boardCode} | ${it.boardName}" }

    private fun getSelectedModeAndBank(
        checkoutData: CheckoutData,
        selectedMethod: SelectedPaymentMethod?
    ): String? {
        // With no chosen method there is nothing to describe, so the result is null.
        if (selectedMethod == null) return null
        val paymentMode = checkoutData.paymentModes.firstOrNull {
            it.identifier == selectedMethod.paymentModeIdentifier
        }
        // A bank is looked up only inside the matched mode; an unmatched mode or bank code gives
        // null here.
        val bank = paymentMode?.banks?.firstOrNull { it.code == selectedMethod.bankCode }
        val result = StringBuilder()
        paymentMode?.let {
            result.append(it.name)
            bank?.let { bank ->
                result.append(" | ")
                result.append(bank.name)
            }
        }
        // If no mode matched, this is an empty string, which the caller turns into null.
        return result.toString()
    }

    /**
     * Two model fields are passed positionally as null. The offer code is split at 100 characters:
     * a 250-character code gives its first 100 characters and the remaining 150, while a code of
     * at most 100 characters gives null for the second part. pax counts every participant except
     * infants, so 2 adults, 1 child and 1 infant give 3. holidayNumber and transactionId are null
     * without an order summary. selectedMethod is the label of the first option flagged selected.
     */
    fun getEventModel(
        checkoutData: CheckoutData,
        checkoutSummary: CheckoutSummary,
        marketCurrency: MarketCurrency,
        productItems: List<ProductItemEventModel>,
        orderSummary: PlaceOrderSummary?,
        selectedPaymentMethod: SelectedPaymentMethod?
    ) = PaymentEventModel(
        numberOfAdults = countParticipantType(checkoutData, ADULT),
        airlineNames = getAirlineNames(checkoutData).orUndefined(),
        numberOfChildren = countParticipantType(checkoutData, CHILD),
        currencyCode = marketCurrency.name,
        destinationId = checkoutData.offerInfo.destinationCode,
        duration = checkoutData.offerInfo.lengthOfStay,
        endDate = checkoutData.offerInfo.endDate,
        null,
        mealBasis = getMealInfo(checkoutData).orUndefined(),
        hotelId = checkoutData.offerInfo.hotelCode,
        hotelName = checkoutData.offerInfo.hotelName,
        numberOfInfants = countParticipantType(checkoutData, INFANT),
        null,
        isLowCost = checkoutData.offerInfo.lowCost,
        offerCode = checkoutData.offerInfo.offerCode,
        offerCodeFirst100 = checkoutData.offerInfo.offerCode.take(100),
        offerCodeLast100 = checkoutData.offerInfo.offerCode.drop(100).emptyToNull(),
        pax = checkoutData.participants.count { it.personType != INFANT },
        holidayNumber = orderSummary?.paymentInformation?.transactionId,
        selectedPayment = getSelectedModeAndBank(checkoutData, selectedPaymentMethod)?.emptyToNull(),
        selectedMethod = checkoutSummary.paymentOptions.find { it.selected }?.label,
        selectedOffer = checkoutData.promotionTypes.joinToString(",").orUndefined(),
        starRating = checkoutData.offerInfo.hotelStandard.toString(),
        roomCode = checkoutData.occupancies.joinToString(",") { it.roomCode },
        numberOfRooms = checkoutData.occupancies.size,
        season = checkoutData.offerInfo.season,
        startDate = checkoutData.offerInfo.startDate,
        transactionId = orderSummary?.orderNumber,
        tripAdvisorRating = checkoutData.offerInfo.tripAdvisorRatingDescription,
        offerType = checkoutData.offerInfo.offerType.name,
        totalPrice = checkoutSummary.totalPrice,
        productItem = productItems
    )

}

package pl.valraren.library.analytics.events

import pl.valraren.library.analytics.events.model.PaymentEventModel

object PaymentEvents {

    /** The user started filling in the booking. */
    class BeginCheckout(paymentEventModel: PaymentEventModel) :
        AnalyticsEvent(BEGIN_CHECKOUT_EVENT, paymentEventModel.toMap())

    /** The booking was placed. */
    class PaymentPurchase(paymentEventModel: PaymentEventModel) :
        AnalyticsEvent(PURCHASE_EVENT, paymentEventModel.toMap())

    private const val BEGIN_CHECKOUT_EVENT = "begin_checkout"
    private const val PURCHASE_EVENT = "purchase"
}

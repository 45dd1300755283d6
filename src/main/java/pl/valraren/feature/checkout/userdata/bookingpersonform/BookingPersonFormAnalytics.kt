/*
 * Sends the begin-checkout analytics event for the booking person form. Product item events are
 * built from the checkout data and summary. They are combined with the market currency into a
 * payment event model, which is wrapped in a BeginCheckout event and passed to Analytics.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

import javax.inject.Inject
import pl.valraren.feature.checkout.common.analytics.PaymentEventProvider
import pl.valraren.feature.checkout.common.analytics.ProductItemEventsProvider
import pl.valraren.library.analytics.Analytics
import pl.valraren.library.analytics.events.PaymentEvents
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary
import pl.valraren.library.repositories.domain.model.market.MarketCurrency

internal class BookingPersonFormAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val paymentEventProvider: PaymentEventProvider,
    private val productItemEventsProvider: ProductItemEventsProvider,
) {
    fun sendBeginCheckoutEvent(
        checkoutData: CheckoutData,
        checkoutSummary: CheckoutSummary,
        marketCurrency: MarketCurrency,
    ) {
        // Computed first because getEventModel takes these product item events as an argument.
        val productItemEvents = productItemEventsProvider.getProductItemEvents(checkoutData, checkoutSummary)
        // The last two arguments are always null on this path.
        val eventModel = paymentEventProvider.getEventModel(
            checkoutData,
            checkoutSummary,
            marketCurrency,
            productItemEvents,
            null,
            null
        )
        analytics.sendEvent(PaymentEvents.BeginCheckout(eventModel))
    }
}

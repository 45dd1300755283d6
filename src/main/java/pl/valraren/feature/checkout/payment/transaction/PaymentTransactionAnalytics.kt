/*
 * Builds and sends the purchase analytics event for a finished payment transaction. The single
 * method works in a fixed order. First it derives product item events from the checkout data and
 * summary. It then passes those items, with the currency, order summary and selected payment
 * method, to the payment event provider. Finally it wraps the resulting model in a PaymentPurchase
 * event and sends it through Analytics.
 */
package pl.valraren.feature.checkout.payment.transaction

import javax.inject.Inject
import pl.valraren.feature.checkout.common.analytics.PaymentEventProvider
import pl.valraren.feature.checkout.common.analytics.ProductItemEventsProvider
import pl.valraren.library.analytics.Analytics
import pl.valraren.library.analytics.events.PaymentEvents
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary
import pl.valraren.library.repositories.domain.model.checkout.order.PlaceOrderSummary
import pl.valraren.library.repositories.domain.model.checkout.payment.SelectedPaymentMethod
import pl.valraren.library.repositories.domain.model.market.MarketCurrency

class PaymentTransactionAnalytics @Inject internal constructor(
    private val analytics: Analytics,
    private val paymentEventProvider: PaymentEventProvider,
    private val productItemEventsProvider: ProductItemEventsProvider,
) {

    fun sendPurchaseEvent(
        checkoutData: CheckoutData,
        checkoutSummary: CheckoutSummary,
        marketCurrency: MarketCurrency,
        orderSummary: PlaceOrderSummary,
        selectedPaymentMethod: SelectedPaymentMethod,
    ) {
        // Computed first because the event model below takes these item events as its productItems
        // input.
        val productsItemEvents = productItemEventsProvider.getProductItemEvents(
            checkoutData = checkoutData,
            checkoutSummary = checkoutSummary,
        )
        val paymentEventModel = paymentEventProvider.getEventModel(
            checkoutData = checkoutData,
            checkoutSummary = checkoutSummary,
            marketCurrency = marketCurrency,
            productItems = productsItemEvents,
            orderSummary = orderSummary,
            selectedPaymentMethod = selectedPaymentMethod,
        )
        // Every call sends one event and nothing here checks for repeats, so calling twice for the
        // same order sends two purchase events.
        analytics.sendEvent(
            PaymentEvents.PaymentPurchase(
                paymentEventModel = paymentEventModel,
            ),
        )
    }
}

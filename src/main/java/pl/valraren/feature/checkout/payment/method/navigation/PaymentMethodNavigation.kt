/*
 * Turns each payment method direction into a single call on the injected destinations navigator,
 * either going back or opening the payment summary screen.
 */
package pl.valraren.feature.checkout.payment.method.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import javax.inject.Inject

import pl.valraren.feature.checkout.destinations.PaymentSummaryScreenDestination
import pl.valraren.navigation.Navigation

internal class PaymentMethodNavigation @Inject constructor(
    private val navigator: DestinationsNavigator,
) : Navigation<PaymentMethodDirection> {

    override fun navigate(event: PaymentMethodDirection) {
        // Both sealed subclasses are matched, so every direction produces exactly one navigator
        // call.
        when (event) {
            PaymentMethodDirection.NavigateUp -> navigator.navigateUp()
            PaymentMethodDirection.ToPaymentSummary -> navigator.navigate(PaymentSummaryScreenDestination)
        }
    }
}

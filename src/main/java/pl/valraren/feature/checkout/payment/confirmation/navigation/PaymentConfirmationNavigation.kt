/*
 * Turns payment confirmation events into navigation: going back, leaving the whole checkout graph,
 * or handing off to an email app, the dialer or a web browser. System intents come from
 * EmailIntent and TelephonyIntent and are launched through NavigationWrapper.
 */
package pl.valraren.feature.checkout.payment.confirmation.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.core.platform.intent.EmailIntent
import pl.valraren.core.platform.intent.TelephonyIntent
import pl.valraren.feature.checkout.R
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

/**
 * One instance per fragment component, shared by everything in that fragment that injects it.
 */
@FragmentScoped
class PaymentConfirmationNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
    private val telephonyIntent: TelephonyIntent,
    private val emailIntent: EmailIntent,
) : Navigation<PaymentConfirmationDirection> {

    override fun navigate(event: PaymentConfirmationDirection) {
        // The when covers every direction of the sealed class, so a new direction needs its own
        // branch here.
        when (event) {
            is PaymentConfirmationDirection.NavigateUp -> navigationWrapper.navigateUp()
            // The session is over, so the whole checkout graph is left, not only this screen.
            is PaymentConfirmationDirection.FinishCheckoutProcess ->
                navigationWrapper.popBackStackTo(R.id.nav_graph_checkout, inclusive = true)
            is PaymentConfirmationDirection.ToEmailIntent ->
                navigationWrapper.navigateToIntent(emailIntent.getEmailIntent(email = event.email))
            is PaymentConfirmationDirection.ToTelephonyDial ->
                navigationWrapper.navigateToIntent(telephonyIntent.getTelephonyDialIntent(phoneNumber = event.phone))
            is PaymentConfirmationDirection.ToCustomTabs -> navigationWrapper.navigateToWebBrowser(event.url)
        }
    }
}

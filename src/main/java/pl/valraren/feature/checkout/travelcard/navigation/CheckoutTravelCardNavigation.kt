/*
 * Turns each CheckoutTravelCardDirection into one call on NavigationWrapper. Back-stack pops,
 * in-app moves and web links go straight to the wrapper, while email and phone events first build
 * an Intent through the injected helpers. The instance is fragment-scoped, so it is shared within
 * one fragment's component.
 */
package pl.valraren.feature.checkout.travelcard.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.core.platform.intent.EmailIntent
import pl.valraren.core.platform.intent.TelephonyIntent
import pl.valraren.feature.checkout.R
import pl.valraren.feature.checkout.travelcard.CheckoutTravelCardFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
internal class CheckoutTravelCardNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
    private val telephonyIntent: TelephonyIntent,
    private val emailIntent: EmailIntent,
) : Navigation<CheckoutTravelCardDirection> {

    override fun navigate(event: CheckoutTravelCardDirection) {
        // Covers every subclass of the sealed direction with exactly one branch each.
        when (event) {
            is CheckoutTravelCardDirection.FinishCheckoutProcess -> {
                // Pops back to checkout_main, and because inclusive is true it removes that
                // destination too, leaving the whole checkout flow.
                navigationWrapper.popBackStackTo(
                    destinationId = R.id.checkout_main,
                    inclusive = true
                )
            }
            is CheckoutTravelCardDirection.NavigateUp -> navigationWrapper.navigateUp()
            is CheckoutTravelCardDirection.ToCheckoutTravelDetails -> navigationWrapper.navigate(
                CheckoutTravelCardFragmentDirections.toCheckoutTravelDetails(event.type)
            )
            is CheckoutTravelCardDirection.ToCustomTabs -> navigationWrapper.navigateToWebBrowser(
                event.url
            )
            is CheckoutTravelCardDirection.ToEmailIntent -> navigationWrapper.navigateToIntent(
                emailIntent.getEmailIntent(event.email)
            )
            is CheckoutTravelCardDirection.ToTelephonyDial -> navigationWrapper.navigateToIntent(
                telephonyIntent.getTelephonyDialIntent(event.phone)
            )
        }
    }
}

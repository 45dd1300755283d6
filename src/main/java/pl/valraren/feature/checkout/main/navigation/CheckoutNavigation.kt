/*
 * Turns checkout direction events into navigation actions. Most events become generated fragment
 * directions handed to the wrapper. Browser, email and dial events go out through the wrapper
 * instead, the last two as intents from the injected helpers. The two-argument navigate handles
 * going up: it first pops the inner nav controller's back stack and passes every other event to
 * the one-argument navigate. Results coming back from other destinations are read as flows keyed
 * by the expected type's canonical name.
 */
package pl.valraren.feature.checkout.main.navigation

import androidx.navigation.NavController
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.valraren.core.platform.intent.EmailIntent
import pl.valraren.core.platform.intent.TelephonyIntent
import pl.valraren.feature.checkout.main.CheckoutFragmentDirections
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerArg
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

/**
 * Fragment scoped, so each checkout fragment gets its own instance, tied to that fragment's
 * lifetime.
 */
@FragmentScoped
internal class CheckoutNavigation @Inject constructor(
    @JvmField val navigationWrapper: NavigationWrapper,
    private val telephonyIntent: TelephonyIntent,
    private val emailIntent: EmailIntent,
) : Navigation<CheckoutDirection> {

    /**
     * Reified T lets the key be taken from the caller's type at the call site. The sender must
     * publish under the same class name for the flow to emit.
     */
    inline fun <reified T> getNavigationResult(): Flow<T> = navigationWrapper.getNavigationResult(
        T::class.java.canonicalName ?: ""
    )

    /**
     * This overload is needed for going up, because only it receives the controller of the inner
     * graph. Every other event ignores that controller.
     */
    fun navigate(event: CheckoutDirection, innerNavController: NavController) {
        if (event is CheckoutDirection.NavigateUp) {
            // popBackStack returns false when nothing was popped, for example at the inner graph's
            // start destination. In that case the whole checkout is left through the wrapper
            // instead.
            if (!innerNavController.popBackStack()) {
                navigationWrapper.navigateUp()
            }
        } else {
            navigate(event)
        }
    }

    override fun navigate(event: CheckoutDirection) {
        // NavigateUp is deliberately a no-op here, since handling it needs the inner controller.
        // FinishCheckoutProcess always leaves the checkout through the wrapper, without touching
        // the inner stack.
        when (event) {
            is CheckoutDirection.NavigateUp -> {} // Handled by navigate(event: CheckoutDirection, innerNavController: NavController)
            is CheckoutDirection.FinishCheckoutProcess -> navigationWrapper.navigateUp()

            is CheckoutDirection.ToCheckoutError -> navigationWrapper.navigate(
                CheckoutFragmentDirections.toCheckoutError()
            )
            is CheckoutDirection.ToPriceSummary -> navigationWrapper.navigate(
                CheckoutFragmentDirections.toCheckoutPriceSummary()
            )
            is CheckoutDirection.ToFacultativeTripDetails -> navigationWrapper.navigate(
                CheckoutFragmentDirections.toFacultativeTripDetails(
                    uuid = event.uuid,
                    pickupId = event.pickupId
                )
            )
            is CheckoutDirection.ToSingleChoicePicker -> navigationWrapper.navigate(
                CheckoutFragmentDirections.toSingleChoicePicker(
                    SingleChoicePickerArg(
                        heading = event.heading,
                        values = event.values,
                        type = event.type
                    )
                )
            )
            is CheckoutDirection.ToCheckoutTravelCard -> navigationWrapper.navigate(
                CheckoutFragmentDirections.toCheckoutTravelCard(event.type)
            )
            is CheckoutDirection.ToCustomTabs -> navigationWrapper.navigateToWebBrowser(event.url)
            is CheckoutDirection.ToEmailIntent -> {
                // Email and dial intents are built by the injected helpers and then launched
                // through the wrapper, rather than navigated to as destinations.
                val intent = emailIntent.getEmailIntent(email = event.email)
                navigationWrapper.navigateToIntent(intent)
            }
            is CheckoutDirection.ToTelephonyDial -> {
                val intent = telephonyIntent.getTelephonyDialIntent(phoneNumber = event.phone)
                navigationWrapper.navigateToIntent(intent)
            }
            is CheckoutDirection.ToPersonalDataProcessingDetails -> navigationWrapper.navigate(
                CheckoutFragmentDirections.toPersonalDataProcessingDetails()
            )
            is CheckoutDirection.ToPlaneSeatMap -> navigationWrapper.navigate(
                CheckoutFragmentDirections.toPlaneSeatMap(event.flightIndex)
            )
            is CheckoutDirection.ToPaymentConfirmation -> navigationWrapper.navigate(
                CheckoutFragmentDirections.toCheckoutPaymentConfirmation(event.confirmationName)
            )
            is CheckoutDirection.ToPaymentTransaction -> navigationWrapper.navigate(
                CheckoutFragmentDirections.toCheckoutPaymentTransaction()
            )
        }
    }
}

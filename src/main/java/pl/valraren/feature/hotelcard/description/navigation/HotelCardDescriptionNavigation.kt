/*
 * Maps each description-screen navigation request to one NavigationWrapper call. Phone and email
 * requests first get an intent built by the injected TelephonyIntent or EmailIntent helper, a web
 * address goes straight to navigateToWebBrowser, and going up needs no argument.
 */
package pl.valraren.feature.hotelcard.description.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.core.platform.intent.EmailIntent
import pl.valraren.core.platform.intent.TelephonyIntent
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

/**
 * Hilt hands out one shared instance within a fragment's component.
 */
@FragmentScoped
class HotelCardDescriptionNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
    private val telephonyIntent: TelephonyIntent,
    private val emailIntent: EmailIntent
) : Navigation<HotelCardDescriptionDirection> {

    override fun navigate(event: HotelCardDescriptionDirection) {
        // This when covers every subclass of the sealed class, so adding a direction without a
        // branch here stops compilation.
        when (event) {
            is HotelCardDescriptionDirection.NavigateUp ->
                navigationWrapper.navigateUp()

            is HotelCardDescriptionDirection.ToTelephonyDial ->
                navigationWrapper.navigateToIntent(telephonyIntent.getTelephonyDialIntent(event.phoneNumber))

            is HotelCardDescriptionDirection.ToEmailIntent ->
                navigationWrapper.navigateToIntent(emailIntent.getEmailIntent(event.emailAddress))

            is HotelCardDescriptionDirection.ToCustomTabs ->
                navigationWrapper.navigateToWebBrowser(event.webUrl)
        }
    }
}

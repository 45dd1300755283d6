/*
 * Turns each personal data processing details direction into a navigation action. Navigating up
 * and opening web links go straight to the navigation wrapper. Email and phone targets are first
 * built into an intent by the injected helpers, and that intent is then handed to the wrapper to
 * start.
 */
package pl.valraren.feature.checkout.personaldatapricessing.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.core.platform.intent.EmailIntent
import pl.valraren.core.platform.intent.TelephonyIntent
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class PersonalDataProcessingDetailsNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
    private val telephonyIntent: TelephonyIntent,
    private val emailIntent: EmailIntent,
) : Navigation<PersonalDataProcessingDetailsDirection> {

    override fun navigate(event: PersonalDataProcessingDetailsDirection) {
        // The `when` covers every subclass of the sealed class, so adding a new direction will not
        // compile until it is handled here.
        when (event) {
            is PersonalDataProcessingDetailsDirection.NavigateUp -> navigationWrapper.navigateUp()
            is PersonalDataProcessingDetailsDirection.ToCustomTabs -> navigationWrapper.navigateToWebBrowser(url = event.url)
            is PersonalDataProcessingDetailsDirection.ToEmailIntent -> {
                val intent = emailIntent.getEmailIntent(event.email)
                navigationWrapper.navigateToIntent(intent)
            }
            is PersonalDataProcessingDetailsDirection.ToTelephonyDial -> {
                val intent = telephonyIntent.getTelephonyDialIntent(event.phone)
                navigationWrapper.navigateToIntent(intent)
            }
        }
    }
}

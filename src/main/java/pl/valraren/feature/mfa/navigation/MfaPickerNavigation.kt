/*
 * Turns picker directions into navigation: for a return direction, it builds a result from the
 * code type and phone number, stores it, then navigates up.
 */
package pl.valraren.feature.mfa.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.result.MfaPickerNavigationResult

@FragmentScoped
class MfaPickerNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
) : Navigation<MfaPickerDirection> {

    override fun navigate(event: MfaPickerDirection) {
        if (event is MfaPickerDirection.NavigateUpWithResult) {
            val result = MfaPickerNavigationResult(
                authCodeType = event.authCodeTypeArg,
                phoneNumber = event.phoneNumber,
            )
            // The result is keyed by MfaPickerNavigationResult's canonical name, so a reader must
            // use that same key.
            navigationWrapper.setNavigationResult(
                MfaPickerNavigationResult::class.java.canonicalName.orEmpty(),
                result,
                null,
            )
            // This runs after the result is set, so the screen is left only once the result is
            // stored.
            navigationWrapper.navigateUp()
        }
    }
}

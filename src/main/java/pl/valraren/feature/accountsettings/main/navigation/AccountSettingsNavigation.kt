/*
 * Turns each AccountSettingsDirection into a call on the injected NavigationWrapper, with one
 * instance per fragment scope. Password change goes through the generated fragment directions, and
 * back steps pop the stack. A back step with a result passes a message resource id to the previous
 * screen. The MFA picker is opened through a deeplink read from string resources.
 * getNavigationResult collects results that other screens send back.
 */
package pl.valraren.feature.accountsettings.main.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.accountsettings.main.AccountSettingsFragmentDirections
import pl.valraren.feature.accountsettings.main.navigation.AccountSettingsDirection.NavigateUp
import pl.valraren.feature.accountsettings.main.navigation.AccountSettingsDirection.NavigateUpWithResult
import pl.valraren.feature.accountsettings.main.navigation.AccountSettingsDirection.ToChangePasswordFragment
import pl.valraren.feature.accountsettings.main.navigation.AccountSettingsDirection.ToMfaPicker
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation
import pl.valraren.navigation.extension.key
import pl.valraren.navigation.result.AccountSettingsNavigationResult

@FragmentScoped
class AccountSettingsNavigation @Inject constructor(
    @JvmField val navControllerWrapper: NavigationWrapper,
    private val stringResourceResolver: StringResourceResolver,
) : Navigation<AccountSettingsDirection> {

    /**
     * The wrapper field is public because a public inline function may only touch public members.
     * The key is T's canonical name, or an empty string for classes that have none, such as
     * anonymous ones.
     */
    inline fun <reified T> getNavigationResult(): Flow<T> =
        navControllerWrapper.getNavigationResult<T>(T::class.java.canonicalName ?: "")

    override fun navigate(event: AccountSettingsDirection) {
        // The MFA branch sends the enum constant's name and the raw phone number as query
        // parameters, so the picker must read them back under the same two keys.
        when (event) {
            ToChangePasswordFragment -> navControllerWrapper.navigate(
                AccountSettingsFragmentDirections.toChangePasswordFragment()
            )

            NavigateUp -> navControllerWrapper.navigateUp()
            is NavigateUpWithResult -> {
                navControllerWrapper.navigateUp(
                    key = AccountSettingsNavigationResult::class.key(),
                    result = AccountSettingsNavigationResult(event.messageId),
                )
            }

            is ToMfaPicker -> navControllerWrapper.navigateToDeeplink(
                deeplink = stringResourceResolver.getString(R.string.deeplink_mfa_picker_fragment),
                queryParams = mapOf(
                    AUTH_CODE_TYPE_QUERY_KEY to event.authCodeType.name,
                    PHONE_NUMBER_QUERY_KEY to event.phoneNumber,
                ),
                animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION,
            )
        }
    }

    companion object {
        private const val AUTH_CODE_TYPE_QUERY_KEY = "authCodeType"
        private const val PHONE_NUMBER_QUERY_KEY = "phoneNumber"
    }
}

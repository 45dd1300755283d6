/*
 * Turns account registration directions into navigation calls on the wrapped controller. FAQ and
 * the MFA picker are opened by deeplinks read from the fragment's string resources. Success goes
 * through the generated fragment direction with a parcelable model, and back uses navigateUp.
 */
package pl.valraren.feature.accountregistration.main.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.valraren.feature.accountregistration.main.AccountRegistrationFragmentDirections
import pl.valraren.feature.accountregistration.main.navigation.model.AccountRegistrationNavigationModel
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation

@FragmentScoped
class AccountRegistrationNavigation @Inject constructor(
    val navControllerWrapper: NavigationWrapper,
    private val fragment: Fragment
) : Navigation<AccountRegistrationDirection> {

    /**
     * Has to be inline with a reified type so T's class is known at runtime, which is also why
     * navControllerWrapper is not private. Results are keyed by T's canonical name, or by an empty
     * string when T has none.
     */
    inline fun <reified T> getNavigationResult(): Flow<T> {
        return navControllerWrapper.getNavigationResult<T>(T::class.java.canonicalName.orEmpty())
    }

    /**
     * The when covers every subclass of the sealed class, so adding a direction will not compile
     * until a branch is added here.
     */
    override fun navigate(event: AccountRegistrationDirection) {
        when (event) {
            AccountRegistrationDirection.NavigateUp -> navControllerWrapper.navigateUp()
            AccountRegistrationDirection.ToFaq -> {
                navControllerWrapper.navigateToDeeplink(
                    deeplink = fragment.getString(R.string.deeplink_faq_category_fragment),
                )
            }

            is AccountRegistrationDirection.ToSuccess -> navControllerWrapper.navigate(
                AccountRegistrationFragmentDirections.toAccountRegistrationSuccessFragment(
                    AccountRegistrationNavigationModel(email = event.email)
                )
            )

            is AccountRegistrationDirection.ToMfaPicker -> {
                // The code type is sent as its enum name and the phone number as raw text, under
                // the keys in the companion object.
                navControllerWrapper.navigateToDeeplink(
                    deeplink = fragment.getString(R.string.deeplink_mfa_picker_fragment),
                    queryParams = mapOf(
                        AUTH_CODE_TYPE_QUERY_KEY to event.authCodeType.name,
                        PHONE_NUMBER_QUERY_KEY to event.phoneNumber
                    ),
                    animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
                )
            }
        }
    }

    companion object {
        private const val PHONE_NUMBER_QUERY_KEY = "phoneNumber"
        private const val AUTH_CODE_TYPE_QUERY_KEY = "authCodeType"
    }
}

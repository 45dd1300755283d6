/*
 * Turns authentication code screen direction events into calls on the injected navigation wrapper,
 * with one instance per fragment. Going up pops the back stack. The reservation list is reached by
 * a deeplink that pops back to the login start fragment. The error case opens the email login
 * destination with the message wrapped as a parcelable argument.
 */
package pl.valraren.feature.login.authcode.navigation

import androidx.fragment.app.Fragment

import dagger.hilt.android.scopes.FragmentScoped

import javax.inject.Inject

import pl.valraren.feature.login.authcode.AuthenticationCodeFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R

@FragmentScoped
class AuthenticationCodeNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
    private val fragment: Fragment
) : Navigation<AuthenticationCodeDirection> {
    
    override fun navigate(event: AuthenticationCodeDirection) {
        when(event){
            AuthenticationCodeDirection.NavigateUp -> {
                navControllerWrapper.navigateUp()
            }
            AuthenticationCodeDirection.ToReservationList -> {
                // The deeplink string comes from the navigation module's resources via the
                // fragment. The popUpTo id uses the login feature's R, which is fully qualified
                // because the imported R is the navigation one.
                navControllerWrapper.navigateToDeeplink(fragment.getString(R.string.deeplink_reservation_list),
                    popUpTo = pl.valraren.feature.login.R.id.login_start_fragment)
            }
            is AuthenticationCodeDirection.ToEmailWithErrorResult -> {
                // The resource id is wrapped in AuthenticationCodeErrorNavigationModel because the
                // generated direction takes that parcelable type rather than a bare Int.
                val action = AuthenticationCodeFragmentDirections.toLoginEmailFragment(
                    AuthenticationCodeErrorNavigationModel(event.messageResId)
                )
                navControllerWrapper.navigate(
                    action
                )
            }
        }
    }
    
}

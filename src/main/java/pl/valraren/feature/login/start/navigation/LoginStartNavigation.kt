/*
 * Maps each LoginStartDirection to one NavigationWrapper call. Email login uses a generated
 * fragment direction; registration and the reservation list are opened by deeplink strings read
 * from resources.
 */
package pl.valraren.feature.login.start.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.login.start.LoginStartFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation

/**
 * Fragment scope gives each fragment its own instance, whose getString supplies the deeplinks.
 */
@FragmentScoped
class LoginStartNavigation @Inject constructor(
  private val navControllerWrapper: NavigationWrapper,
  private val fragment: Fragment,
) : Navigation<LoginStartDirection> {

  override fun navigate(event: LoginStartDirection) {
    when (event) {
      LoginStartDirection.ToAccountRegistration -> navControllerWrapper.navigateToDeeplink(
          deeplink = fragment.getString(R.string.deeplink_account_registration_fragment)
      )
      LoginStartDirection.ToLoginEmail -> navControllerWrapper.navigate(
          direction = LoginStartFragmentDirections.toLoginEmailFragment()
      )
      // Only this branch sets popUpTo, passing login_start_fragment, and a fade animation; the
      // registration deeplink leaves both out.
      LoginStartDirection.ToReservationList ->
        navControllerWrapper.navigateToDeeplink(
            deeplink = fragment.getString(R.string.deeplink_reservation_list),
            popUpTo = pl.valraren.feature.login.R.id.login_start_fragment,
            animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION
        )
    }
  }
}

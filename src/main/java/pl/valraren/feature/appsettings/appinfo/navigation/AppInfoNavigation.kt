/*
 * Turns each app info direction into one call on the navigation wrapper. It uses the injected
 * fragment to resolve string resources and to build the licences intent, so it lives in fragment
 * scope.
 */
package pl.valraren.feature.appsettings.appinfo.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.library.licences.LicencesActivityProvider
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class AppInfoNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
    private val fragment: Fragment,
) : Navigation<AppInfoDirection> {

    override fun navigate(event: AppInfoDirection) {
        // The when covers every AppInfoDirection subtype, so each direction reaches exactly one
        // wrapper call.
        when (event) {
            is AppInfoDirection.NavigateUp -> navControllerWrapper.navigateUp()
            is AppInfoDirection.NavigateToUrl -> {
                // The URL is looked up from the resource id at navigation time, using the
                // fragment's current resources.
                val url = fragment.getString(event.urlResId)
                navControllerWrapper.navigateToWebBrowser(url)
            }
            is AppInfoDirection.ToLicencesList -> {
                // requireContext throws if the fragment is not attached, so this branch needs an
                // attached fragment.
                val licencesIntent = LicencesActivityProvider.provideActivity(fragment.requireContext())
                navControllerWrapper.navigateToIntent(licencesIntent)
            }
        }
    }
}

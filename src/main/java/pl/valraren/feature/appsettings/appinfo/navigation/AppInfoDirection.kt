/*
 * Closed set of destinations the app info screen can ask for; only the URL case carries a string
 * resource id.
 */
package pl.valraren.feature.appsettings.appinfo.navigation

import androidx.annotation.StringRes

sealed class AppInfoDirection {
    data class NavigateToUrl(@StringRes val urlResId: Int) : AppInfoDirection()
    data object ToLicencesList : AppInfoDirection()
    data object NavigateUp : AppInfoDirection()
}

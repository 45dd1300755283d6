/*
 * Builds the navigation action to the app info screen, which takes no arguments; the private
 * constructor leaves the companion function as the only way in.
 */
package pl.valraren.feature.appsettings.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pl.valraren.feature.appsettings.R

class AppSettingsFragmentDirections private constructor() {
    companion object {
        fun toAppInfoFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_app_info_fragment)
        }
    }
}

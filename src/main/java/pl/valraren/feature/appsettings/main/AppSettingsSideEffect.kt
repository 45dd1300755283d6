/*
 * One-off effect of the settings screen: an error snackbar whose message is a string resource id.
 */
package pl.valraren.feature.appsettings.main

import androidx.annotation.StringRes

sealed class AppSettingsSideEffect {
    data class ShowErrorSnackBar(@StringRes val messageResId: Int) : AppSettingsSideEffect()
}

/*
 * Screen state holding the market helper text and loading flag.
 */
package pl.valraren.feature.appsettings.main

data class AppSettingsViewState(
    val marketHelperText: String = "",
    val isLoadingVisible: Boolean = false,
)

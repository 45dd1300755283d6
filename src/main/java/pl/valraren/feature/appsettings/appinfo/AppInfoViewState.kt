/*
 * Holds the info screen's version label, which stays empty until the view model's start fills it.
 */
package pl.valraren.feature.appsettings.appinfo

data class AppInfoViewState(
    val version: String = ""
)

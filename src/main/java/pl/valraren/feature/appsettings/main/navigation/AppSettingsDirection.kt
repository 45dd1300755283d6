package pl.valraren.feature.appsettings.main.navigation

/**
 * Sealed so the when in AppSettingsNavigation stays exhaustive.
 */
sealed class AppSettingsDirection {
    data object NavigateUp : AppSettingsDirection()
    data object ToAppInfo : AppSettingsDirection()
    data object ToMarketSelection : AppSettingsDirection()
}

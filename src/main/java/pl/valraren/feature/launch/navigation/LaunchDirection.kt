/*
 * Closed set of destinations the launch flow can request, each handled by
 * LaunchNavigation.navigate.
 */
package pl.valraren.feature.launch.navigation

sealed class LaunchDirection {
    data object CloseApp : LaunchDirection()
    data object ToMarket : LaunchDirection()
    data object ToStartScreen : LaunchDirection()
    data object ToStoreIntent : LaunchDirection()
}

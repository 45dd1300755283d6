/*
 * Lists the user actions the screen sends: picking a departure by offer code, confirming the
 * choice, and navigating up.
 */
package pl.valraren.feature.hotelcard.configurator.departure

sealed class DepartureConfiguratorIntent {
    data class DepartureSelected(val offerCode: String) : DepartureConfiguratorIntent()

    data object SelectButtonClick : DepartureConfiguratorIntent()
    data object NavigateUpPressed : DepartureConfiguratorIntent()
}

/*
 * User actions that FlightClassScreen reports. Links, card buttons and the resignation toggle
 * carry a value, and two button presses carry no data.
 */
package pl.valraren.feature.checkout.upsell.flightclass

internal sealed class FlightClassIntent {

    data class UrlPressed(val url: String) : FlightClassIntent()
    data class UpsellButtonPressed(val upsellId: String) : FlightClassIntent()
    data class ResignationSelected(val isSelected: Boolean) : FlightClassIntent()
    data object NavigateUpPressed : FlightClassIntent()
    data object ScreenStateButtonPressed : FlightClassIntent()
}

/*
 * Lists the navigation events of the travel card screen; object cases need no data, class cases
 * carry the email, phone, route type or URL their handler uses.
 */
package pl.valraren.feature.checkout.travelcard.navigation

import pl.valraren.feature.common.travel.model.TravelRouteType

internal sealed class CheckoutTravelCardDirection {
    data object NavigateUp : CheckoutTravelCardDirection()
    data object FinishCheckoutProcess : CheckoutTravelCardDirection()
    data class ToEmailIntent(val email: String) : CheckoutTravelCardDirection()
    data class ToTelephonyDial(val phone: String) : CheckoutTravelCardDirection()
    data class ToCheckoutTravelDetails(val type: TravelRouteType) : CheckoutTravelCardDirection()
    data class ToCustomTabs(val url: String) : CheckoutTravelCardDirection()
}

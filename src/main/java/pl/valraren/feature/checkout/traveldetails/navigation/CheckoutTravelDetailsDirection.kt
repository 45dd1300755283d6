/*
 * Closed set of exits from the checkout travel details step: finish checkout, or go up one screen.
 */
package pl.valraren.feature.checkout.traveldetails.navigation

sealed class CheckoutTravelDetailsDirection {

    data object FinishCheckoutProcess : CheckoutTravelDetailsDirection()

    data object NavigateUp : CheckoutTravelDetailsDirection()
}

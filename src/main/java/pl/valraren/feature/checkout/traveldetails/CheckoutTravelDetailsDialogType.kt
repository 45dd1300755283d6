/*
 * Dialog kinds for the travel details step; the one case is session expiry.
 */
package pl.valraren.feature.checkout.traveldetails

sealed class CheckoutTravelDetailsDialogType {
    data object SessionExpiredDialog : CheckoutTravelDetailsDialogType()
}

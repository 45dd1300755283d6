/*
 * Dialogs the travel card screen can show; session expiry is the only one.
 */
package pl.valraren.feature.checkout.travelcard

sealed class CheckoutTravelCardDialogType {
    data object SessionExpiredDialog : CheckoutTravelCardDialogType()
}

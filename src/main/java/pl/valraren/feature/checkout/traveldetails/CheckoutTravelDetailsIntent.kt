/*
 * Actions from the travel details screen: navigating up and dismissing the session-expired dialog.
 */
package pl.valraren.feature.checkout.traveldetails

sealed class CheckoutTravelDetailsIntent {
    data object NavigateUpPressed : CheckoutTravelDetailsIntent()

    data object SessionExpiredDialogDismissed : CheckoutTravelDetailsIntent()
}

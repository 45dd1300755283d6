/*
 * Sealed set of intents for the checkout travel card screen, so a when over them can cover every
 * case without an else branch.
 */
package pl.valraren.feature.checkout.travelcard

sealed class CheckoutTravelCardIntent {

    data object NavigateUpPressed : CheckoutTravelCardIntent()
    /**
     * Carries the URL exactly as given; nothing here checks its format.
     */
    data class UrlPressed(val url: String) : CheckoutTravelCardIntent()
    data object CheckoutTravelDetailsPressed : CheckoutTravelCardIntent()
    data object SessionExpiredDialogDismissed : CheckoutTravelCardIntent()
    data class PhoneNumberPressed(val number: String) : CheckoutTravelCardIntent()
    data class EmailPressed(val email: String) : CheckoutTravelCardIntent()
}

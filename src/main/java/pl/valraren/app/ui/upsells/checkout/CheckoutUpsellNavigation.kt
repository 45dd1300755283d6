/*
 * Defines the closed set of checkout upsell navigation targets, so a when expression over it can
 * cover every case exhaustively.
 */
package pl.valraren.app.ui.upsells.checkout

sealed class CheckoutUpsellNavigation {
    object OfferDetailsPdf : CheckoutUpsellNavigation()
    object SelectedSeats : CheckoutUpsellNavigation()

    data class TripProgram(val tripId: String) : CheckoutUpsellNavigation()
    data class FacultativeTrip(val tripId: String) : CheckoutUpsellNavigation()
    data class InfoPopup(val title: String, val message: String) : CheckoutUpsellNavigation()
    /**
     * Carries the callback to run on dialog acceptance; lambdas compare by reference, so two
     * instances are equal only when they share one listener.
     */
    data class FlightClassIncreaseInfoDialog(val acceptClickListener: () -> Unit) : CheckoutUpsellNavigation()
    data class Attachment(val title: String, val url: String) : CheckoutUpsellNavigation()
    data class UrlLink(val title: String, val url: String) : CheckoutUpsellNavigation()
}

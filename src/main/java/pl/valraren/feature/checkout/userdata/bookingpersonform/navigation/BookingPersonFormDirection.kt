/*
 * Closed set of places the booking person form can navigate to, each a singleton object.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform.navigation

sealed class BookingPersonFormDirection {
    data object ToParticipantsForm : BookingPersonFormDirection()
    data object NavigateUp : BookingPersonFormDirection()
}

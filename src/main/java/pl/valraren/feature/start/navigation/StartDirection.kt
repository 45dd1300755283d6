/*
 * Lists every destination the start screen can ask for. The objects carry no data, while the data
 * classes carry the URL, search criteria code or reservation number that their target needs.
 */
package pl.valraren.feature.start.navigation

/**
 * Being sealed lets StartNavigation.navigate use an exhaustive when with no else branch, so adding
 * a subclass forces a matching branch there.
 */
sealed class StartDirection{

    object ToAirportPicker: StartDirection()
    object ToDestinationPicker: StartDirection()
    object ToParticipantsPicker: StartDirection()
    object ToPeriodPicker: StartDirection()
    object ToStayLengthPicker: StartDirection()
    object ToHotelSearch: StartDirection()
    object ToMyTui: StartDirection()

    data class ToChatInWebView(val url: String) : StartDirection()
    data class ToOffersList(val searchCriteriaCode: String? = null): StartDirection()
    data class ToReservationDetails(val reservationNumber: String): StartDirection()
    data class ToLegacyReservationDetails(val reservationNumber: String): StartDirection()
    data class ToCustomTabs(val url: String): StartDirection()
}

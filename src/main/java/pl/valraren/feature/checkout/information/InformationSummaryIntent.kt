/*
 * Lists the user actions the information summary screen can emit. Objects stand for presses
 * without data, and data classes carry the phone number, email address or URL that was tapped.
 */
package pl.valraren.feature.checkout.information

sealed class InformationSummaryIntent {
    data object NavigateUpPressed : InformationSummaryIntent()
    data object DepartureFlightPressed : InformationSummaryIntent()
    data object ReturnFlightPressed : InformationSummaryIntent()
    data object TuiPersonalDataProcessingMorePressed : InformationSummaryIntent()
    data class PhoneNumberPressed(val phone: String) : InformationSummaryIntent()
    data class EmailAddressPressed(val email: String) : InformationSummaryIntent()
    data class WebUrlPressed(val url: String) : InformationSummaryIntent()
}

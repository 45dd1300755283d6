/*
 * User actions from the details screen: navigating up, or tapping a phone number, email address or
 * web URL, each carrying the tapped string.
 */
package pl.valraren.feature.checkout.personaldatapricessing

sealed class PersonalDataProcessingDetailsIntent {

    data object NavigateUpPressed : PersonalDataProcessingDetailsIntent()

    data class PhoneNumberPressed(val phone: String) : PersonalDataProcessingDetailsIntent()

    data class EmailAddressPressed(val email: String) : PersonalDataProcessingDetailsIntent()

    data class WebUrlPressed(val url: String) : PersonalDataProcessingDetailsIntent()
}

/*
 * The closed set of places the personal data processing details screen can navigate to, so a
 * `when` over it must handle every case.
 */
package pl.valraren.feature.checkout.personaldatapricessing.navigation

sealed class PersonalDataProcessingDetailsDirection {

    data class ToEmailIntent(
        val email: String,
    ) : PersonalDataProcessingDetailsDirection()

    data class ToTelephonyDial(
        val phone: String,
    ) : PersonalDataProcessingDetailsDirection()

    data class ToCustomTabs(
        val url: String,
    ) : PersonalDataProcessingDetailsDirection()

    data object NavigateUp : PersonalDataProcessingDetailsDirection()
}

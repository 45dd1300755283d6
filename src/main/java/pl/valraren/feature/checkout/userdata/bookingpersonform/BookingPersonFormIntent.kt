/*
 * Models every user action on the booking person form as one closed set of intents: text fields
 * send their new value, picker fields send a press, and the birth date dialog sends confirm or
 * dismiss. Stateless events are data objects and value-carrying ones are data classes, so equal
 * payloads compare equal.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal sealed class BookingPersonFormIntent {
    data object NavigateUpPressed : BookingPersonFormIntent()

    data class ParticipantCheckboxChanged(val checked: Boolean) : BookingPersonFormIntent()

    data class FirstNameChanged(val value: String) : BookingPersonFormIntent()

    data class LastNameChanged(val value: String) : BookingPersonFormIntent()

    data object GenderFieldPressed : BookingPersonFormIntent()

    data object BirthDateFieldPressed : BookingPersonFormIntent()

    /**
     * The millis value is nullable, so a confirm can be sent even when no date is supplied.
     */
    data class BirthDatePickerDialogConfirmPressed(val birthDateMillis: Long?) :
        BookingPersonFormIntent()

    data object BirthDatePickerDialogDismissPressed : BookingPersonFormIntent()

    data class EmailChanged(val value: String) : BookingPersonFormIntent()

    /**
     * The prefix is only pressed, not typed, unlike the phone number text that follows.
     */
    data object PhoneNumberPrefixFieldPressed : BookingPersonFormIntent()

    data class PhoneNumberChanged(val value: String) : BookingPersonFormIntent()

    data object CountryFieldPressed : BookingPersonFormIntent()

    data class CityChanged(val value: String) : BookingPersonFormIntent()

    data class PostalCodeChanged(val value: String) : BookingPersonFormIntent()

    data class StreetChanged(val value: String) : BookingPersonFormIntent()

    data class HouseNumberChanged(val value: String) : BookingPersonFormIntent()

    data class ApartmentNumberChanged(val value: String) : BookingPersonFormIntent()
}

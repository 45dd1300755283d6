/*
 * Immutable state of a phone number field: prefix, number, and optional error text and flag.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform.model

data class PhoneNumberTextFieldUiModel(
    val prefix: String = "",
    val phoneNumber: String = "",
    val errorMessage: String? = null,
    val isError: Boolean = false
)

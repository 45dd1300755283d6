/*
 * Holds a phone field's state, with prefix and number kept apart and a default for every property.
 */
package pl.valraren.library.design.compose.input

data class PhoneNumberTextFieldUiModel(
    val prefix: String = "",
    val phoneNumber: String = "",
    val label: String = "",
    val phoneNumberPlaceholder: String = "",
    val errorMessage: String? = null,
    val enabled: Boolean = true,
    val isError: Boolean = false,
)

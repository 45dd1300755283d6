package pl.valraren.feature.checkout.picker.navigation

/**
 * Which value a single choice picker picks; the picked id goes back to the screen that opened it
 * together with this type.
 */
enum class SingleChoicePickerType {
    GENDER,
    PHONE_NUMBER_PREFIX,
    COUNTRY,
    DATE,
    HOUR,
    LANGUAGE,
    TICKET_OPTIONS,
}

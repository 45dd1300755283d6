package pl.valraren.navigation.result.arg

/**
 * The channel an authentication code is sent through, as passed between screens.
 */
enum class AuthCodeTypeArg {
    EMAIL,
    SMS,
}

/*
 * Holds the entered email and password plus two visibility flags, defaulting to empty strings and
 * false.
 */
package pl.valraren.feature.login.password

data class LoginPasswordViewState(
    var emailAddress: String = "",
    var password: String = "",
    val isLogInButtonProgressVisible: Boolean = false,
    val isStartChatVisible: Boolean = false,
)

/*
 * State for the email login step: the entered email and the button progress flag.
 */
package pl.valraren.feature.login.email

data class LoginEmailViewState(
    var email: String = "",
    val isNextStepButtonProgressVisible: Boolean = false
)

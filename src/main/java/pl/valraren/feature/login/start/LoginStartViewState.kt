/*
 * Visibility flags for the login start screen, with every element hidden by default.
 */
package pl.valraren.feature.login.start

data class LoginStartViewState(
    val isGoogleLoginButtonVisible: Boolean = false,
    val isFacebookLoginButtonVisible: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val isDividerVisible: Boolean = false,
)

/*
 * When login completes, resets state to LoginState.initial() and then calls navigateToHome.
 */
package pl.valraren.app.ui.login

internal class LoginSuccessHandler(private val call: LoginClickCall) : () -> Unit {

    fun onLoginSuccess() = call.viewModel.run {
        state.q(LoginState.initial())
        navigateToHome()
    }

    override fun invoke() = onLoginSuccess()
}

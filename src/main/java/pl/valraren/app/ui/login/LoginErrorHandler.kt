/*
 * Turns a login failure into a mapped error on the current state, keeping the state's other
 * fields.
 */
package pl.valraren.app.ui.login

internal class LoginErrorHandler(private val call: LoginClickCall) : (Throwable) -> Unit {

    fun onLoginError(it: Throwable) = call.viewModel.run {
        l.a.b.f(it)
        // The safe call yields null when state holds no value.
        state.q(state.value?.copy(error = errorMapper.map(it)))
    }

    override fun invoke(p1: Throwable) = onLoginError(p1)
}

/*
 * Hides the progress indicator for the e-mail and password login, through the call's view model.
 */
package pl.valraren.app.ui.login

import io.reactivex.functions.Action

internal class LoginHideProgressAction(private val call: LoginClickCall) : Action {
    override fun run() = call.viewModel.showProgress(false)
}

/*
 * Hides the progress indicator for the Facebook login chain, through the call's view model.
 */
package pl.valraren.app.ui.login

import io.reactivex.functions.Action

internal class FacebookHideProgressAction(private val call: FacebookLoginCall) : Action {
    override fun run() = call.viewModel.showProgress(false)
}

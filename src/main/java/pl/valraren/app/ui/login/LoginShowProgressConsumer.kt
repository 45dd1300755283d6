/*
 * Shows the progress indicator when the e-mail and password login chain is subscribed; the
 * Disposable argument is ignored.
 */
package pl.valraren.app.ui.login

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class LoginShowProgressConsumer(private val call: LoginClickCall) : Consumer<Disposable?> {
    override fun accept(disposable: Disposable?) = call.viewModel.showProgress(true)
}

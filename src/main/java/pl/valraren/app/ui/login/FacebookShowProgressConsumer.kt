package pl.valraren.app.ui.login

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Runs on subscription, so progress turns on before any login work starts.
 */
internal class FacebookShowProgressConsumer(private val call: FacebookLoginCall) : Consumer<Disposable?> {
    override fun accept(disposable: Disposable?) = call.viewModel.showProgress(true)
}

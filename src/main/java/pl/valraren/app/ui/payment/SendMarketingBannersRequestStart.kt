/*
 * Runs when the banner request is subscribed and marks the banner resource as Loading with no
 * data, ignoring the Disposable.
 */
package pl.valraren.app.ui.payment

import io.reactivex.disposables.Disposable
import pl.valraren.app.model.Loading

internal class SendMarketingBannersRequestStart(private val model: PaymentViewModel) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        model.marketingBannerUiModelsResource.value = Loading(null)
    }
}

/*
 * Publishes the loaded trip name as Success on cartDetails, the counterpart of
 * DownloadCartDetailsErrorHandler.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.model.Success

internal class DownloadCartDetailsSuccessHandler(private val viewModel: PaymentViewModel) :
    (String) -> Unit {
    override fun invoke(tripName: String) {
        viewModel.cartDetails.value = Success(tripName)
    }
}

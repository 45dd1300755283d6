/*
 * Drives the payment web view screen: start looks up a basic-auth header and emits an effect to
 * open the page with it, showLoading updates the loading flag in state, and the payment outcome
 * callbacks emit a navigate-up direction.
 */
package pl.valraren.feature.reservation.details.payment.webview

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.reservation.details.payment.webview.navigation.ReservationPaymentWebViewDirection
import pl.valraren.library.repositories.domain.usecase.GetBasicAuthHeaderUseCase

@HiltViewModel
class ReservationPaymentWebViewViewModel @Inject constructor(
    private val getBasicAuthHeaderUseCase: GetBasicAuthHeaderUseCase,
    mviConfig: MviConfig
) : MviViewModel<ReservationPaymentWebViewViewState>(ReservationPaymentWebViewViewState(), mviConfig) {

    /**
     * Failure and success both leave the screen with a Boolean result, false here and true in
     * onPaymentSuccess.
     */
    fun onPaymentFailure() {
        launch {
            emitSideEffect(ReservationPaymentWebViewDirection.NavigateUpWithResult(false))
        }
    }

    fun onPaymentSuccess() {
        launch {
            emitSideEffect(ReservationPaymentWebViewDirection.NavigateUpWithResult(true))
        }
    }

    fun showLoading(isLoadingVisible: Boolean) {
        launch {
            transform {
                copy(isLoadingVisible = isLoadingVisible)
            }
        }
    }

    fun start(url: String) {
        launch {
            // A failed or null header lookup becomes an empty map, so the page still opens, just
            // without auth headers.
            val header = getBasicAuthHeaderUseCase.invoke(Unit).getOrNull().orEmpty()
            emitSideEffect(ReservationPaymentWebViewSideEffect.OpenWebView(url, header))
        }
    }
}

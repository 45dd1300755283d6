package pl.valraren.feature.checkout.payment.transaction

import androidx.compose.runtime.Composable

// Preview content showing the transaction screen with a sample payment page.
internal val paymentTransactionScreenPreview: @Composable () -> Unit = {
    val state = PaymentTransactionViewState(
        paymentUrl = "https://www.google.com",
        isFullScreenLoaderVisible = false,
        isWebViewVisible = false
    )
    PaymentTransactionScreen(
        state = state,
        onIntent = {}
    )
}

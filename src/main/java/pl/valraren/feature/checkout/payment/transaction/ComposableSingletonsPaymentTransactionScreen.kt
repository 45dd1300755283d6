package pl.valraren.feature.checkout.payment.transaction

import androidx.compose.runtime.Composable

// Preview content showing the transaction screen with a sample payment page.
internal val paymentTransactionScreenPreview: @Composable () -> Unit = {
    val state = PaymentTransactionViewState(
        pageToLoad = "https://www.google.com",
        isPageLoading = false,
        isScreenStateVisible = false
    )
    PaymentTransactionScreen(
        state = state,
        intent = {}
    )
}

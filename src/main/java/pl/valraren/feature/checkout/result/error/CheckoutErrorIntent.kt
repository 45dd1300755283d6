package pl.valraren.feature.checkout.result.error

/**
 * User actions the checkout error screen can emit.
 */
sealed class CheckoutErrorIntent {
    data object CloseScreenPressed : CheckoutErrorIntent()
}

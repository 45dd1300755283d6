/*
 * Immutable checkout screen state whose defaults give the start: a default summary, no price
 * loading, next button enabled, no dialog.
 */
package pl.valraren.feature.checkout.main

import pl.valraren.feature.checkout.main.model.SummaryUiModel

internal data class CheckoutViewState(
    val summary: SummaryUiModel = SummaryUiModel(),
    val isPriceLoading: Boolean = false,
    val isNextButtonEnabled: Boolean = true,
    val dialog: CheckoutDialogType? = null,
)

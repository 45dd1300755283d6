/*
 * Closed set of checkout intents: reloading the summary or facultative trip list, moving forward,
 * showing or hiding a session-refresh banner, and reporting a picked value.
 */
package pl.valraren.feature.checkout.main

import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerType

sealed class CheckoutSharedIntent {
    data object CheckoutSummaryReload : CheckoutSharedIntent()

    data object FacultativeTripListReload : CheckoutSharedIntent()

    data object NavigateToNextScreen : CheckoutSharedIntent()

    data class ShowRefreshSessionBanner(val remainingTimeMs: Long) : CheckoutSharedIntent()

    data object HideRefreshSessionBanner : CheckoutSharedIntent()

    /**
     * The picker type tells the handler which selection selectedId belongs to.
     */
    data class ValuePicked(
        val pickerType: SingleChoicePickerType,
        val selectedId: String,
    ) : CheckoutSharedIntent()
}

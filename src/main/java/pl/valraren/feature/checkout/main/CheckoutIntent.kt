/*
 * Declares a sealed set of intent values: cases with no payload are data objects and cases
 * carrying input are data classes, so a `when` over CheckoutIntent can be exhaustive without an
 * else branch.
 */
package pl.valraren.feature.checkout.main

import pl.valraren.feature.checkout.main.model.SummaryUiModel
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerType

sealed class CheckoutIntent {

    /**
     * The action type is nullable, so this intent can carry null and any code reading it must
     * handle that case.
     */
    data class SummaryItemTooltipPressed(val tooltipActionType: SummaryUiModel.SummaryItem.TooltipActionType?) : CheckoutIntent()

    /**
     * Each data object is a single instance whose generated toString prints its bare name.
     */
    data object HideLoadingOnPriceSummary : CheckoutIntent()
    data object ShowLoadingOnPriceSummary : CheckoutIntent()

    data object PriceLoaded : CheckoutIntent()
    data object RefreshPriceSummaryPressed : CheckoutIntent()

    /**
     * Generated equality compares both fields, so the same selectedId picked under different
     * picker types gives unequal intents.
     */
    data class ValuePicked(val pickerType: SingleChoicePickerType, val selectedId: String) : CheckoutIntent()

    data class ContinueLabelUpdated(val label: String) : CheckoutIntent()

    data object FacultativeTripConfigured : CheckoutIntent()
    data object FacultativeTripListReloaded : CheckoutIntent()
    data object UpsellValidationErrorOccurred : CheckoutIntent()
    data object UpsellValidationErrorDialogClosed : CheckoutIntent()

    data object DialogDismissPressed : CheckoutIntent()
    data object ContinuePressed : CheckoutIntent()
    data object NavigateUpPressed : CheckoutIntent()

    data object GuaranteedFundDialogConfirmPressed : CheckoutIntent()

    data object SessionExpiredDialogDismissed : CheckoutIntent()
}

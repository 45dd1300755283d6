/*
 * Holds display-ready checkout summary state as immutable values: price texts, ordered item rows,
 * an optional dialog, screen-state data and an optional advance-payment row, where rows may carry
 * a tooltip variant.
 */
package pl.valraren.feature.checkout.main.model

import pl.valraren.feature.checkout.main.CheckoutDialogType
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Every field has a default (empty strings, empty list, null or false), so SummaryUiModel() builds
 * a blank state that copy can fill in.
 */
data class SummaryUiModel(
    val priceHeading: String = "",
    val price: String = "",
    val priceErrorMessage: String = "",
    val totalPrice: String = "",
    val continueButtonLabel: String = "",
    val orderedItems: List<SummaryItem> = listOf(),
    val dialog: CheckoutDialogType? = null,
    val isScreenStateVisible: Boolean = false,
    val screenStateUiModel: ScreenStateUiModel = ScreenStateUiModel(),
    val advancePaymentModel: SummaryItem? = null
) {

    /**
     * Prices are stored as already formatted strings; tooltipActionType defaults to null.
     */
    data class SummaryItem(
        val name: String,
        val price: String,
        val oldPrice: String,
        val tooltipActionType: TooltipActionType? = null
    ) {

        /**
         * Being sealed lets a when over it be exhaustive; PriceSummary carries no data, while
         * GuaranteedFund carries its own title and description.
         */
        sealed class TooltipActionType {
            data object PriceSummary : TooltipActionType()
            data class GuaranteedFund(
                val title: String,
                val description: String
            ) : TooltipActionType()
        }
    }
}

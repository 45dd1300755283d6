/*
 * Holds one currency row of the selection list and turns it into a recycler item keyed by its
 * currency code. A click passes that code to a callback that is set after construction.
 */
package pl.valraren.feature.currencyconverter.currencyselection.model

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.currencyconverter.BR
import pl.valraren.feature.currencyconverter.R

internal data class CurrencyUiModel(val currencyCode: String,
                                    val currencyName: String,
                                    val isFistItem: Boolean = false,
                                    val isLastItem: Boolean = false,
                                    val isBottomDividerVisible: Boolean = false) {

    /**
     * Must be assigned before onClick runs, or reading the lateinit property throws.
     */
    lateinit var onClickListener: (String) -> Unit

    fun onClick() {
        onClickListener.invoke(currencyCode)
    }

    fun toRecyclerItem(): RecyclerItem<CurrencyUiModel> {
        return RecyclerItem(
            id = currencyCode,
            data = this,
            layoutId = R.layout.item_currency_selection,
            bindingVariableId = BR.currencyUiModel
        )
    }
}
